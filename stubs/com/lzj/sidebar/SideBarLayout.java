// Stand-in for the lzj SideBar library: a letter bar that reports the letter touched.
package com.lzj.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SideBarLayout extends FrameLayout {

    /** Told of each letter picked on the bar. */
    public interface a_2 {
        void a(String str);
    }

    /** The listener; null until setSideBarLayout. */
    public a_2 l;

    /** The letter bar. */
    public SideBarSortView d;

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        d = new SideBarSortView(context);
        d.c = letter -> {
            if (l != null) {
                l.a(letter);
            }
        };
        addView(d, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSideBarLayout(a_2 listener) {
        l = listener;
    }
}
