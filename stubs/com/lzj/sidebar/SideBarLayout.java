// Stand-in for the lzj SideBar library: a letter bar that reports the letter touched.
package com.lzj.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SideBarLayout extends FrameLayout {

    /** Told of each letter picked on the bar. */
    public interface OnSideBarLayoutListener {
        void onSideBarScrollUpdateItem(String word);
    }

    /** The listener; null until setSideBarLayout. */
    public OnSideBarLayoutListener mListener;

    /** The letter bar. */
    public SideBarSortView mSortView;

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSortView = new SideBarSortView(context);
        mSortView.letterListener = letter -> {
            if (mListener != null) {
                mListener.onSideBarScrollUpdateItem(letter);
            }
        };
        addView(mSortView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        mListener = listener;
    }
}
