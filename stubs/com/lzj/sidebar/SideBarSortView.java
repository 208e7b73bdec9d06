// Stand-in for the lzj SideBar library: draws the letters A to Z and # in a column, one highlighted.
package com.lzj.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class SideBarSortView extends View {

    public static final String[] mList = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /** Index of the highlighted letter, -1 for none. */
    public int mSelectIndex = -1;

    /** Told of the letter touched. */
    LetterListener letterListener;

    interface LetterListener {
        void onLetter(String letter);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBarSortView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowHeight = getHeight() / (float) mList.length;
        paint.setTextSize(Math.min(rowHeight * 0.8f, getWidth() * 0.8f));
        for (int index = 0; index < mList.length; index++) {
            paint.setColor(index == mSelectIndex ? Color.parseColor("#3A7BFF") : Color.GRAY);
            canvas.drawText(mList[index], getWidth() / 2f, rowHeight * (index + 0.8f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            return true;
        }
        int index = (int) (event.getY() / getHeight() * mList.length);
        index = Math.max(0, Math.min(mList.length - 1, index));
        if (index != mSelectIndex) {
            mSelectIndex = index;
            invalidate();
            if (letterListener != null) {
                letterListener.onLetter(mList[index]);
            }
        }
        return true;
    }
}
