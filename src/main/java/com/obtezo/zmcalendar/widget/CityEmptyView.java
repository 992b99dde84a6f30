/*
 * A LinearLayout that fills itself with the view_city_empty layout as soon as it is built,
 * whichever of the four platform constructors is used, and keeps the creating context for that
 * inflation.
 */
package com.obtezo.zmcalendar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obtezo.zmcalendar.R;

public class CityEmptyView extends LinearLayout {

    public Context context;
    public TextView textView;

    public CityEmptyView(Context context) {
        super(context);
        this.context = context;
        inflateView();
    }

    public CityEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateView();
    }

    public CityEmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateView();
    }

    public CityEmptyView(Context context, AttributeSet attrs, int defStyleAttr,
                     int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        inflateView();
    }


    /**
     * Every constructor calls this after setting the context field. Passing this as the root
     * attaches the layout's views as children of this view instead of building a separate tree.
     */
    public final void inflateView() {
        View.inflate(context, R.layout.view_city_empty, this);
    }

}
