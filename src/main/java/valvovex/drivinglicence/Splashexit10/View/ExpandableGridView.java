/*
 * A GridView that, once setExpanded(true) is called, measures every row and writes that height
 * into its own layout params, so a scrolling parent can hold it whole; when not expanded it
 * measures like a plain GridView.
 */
package valvovex.drivinglicence.Splashexit10.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ExpandableGridView extends GridView {
    public boolean expanded = false;

    public ExpandableGridView(Context context) {
        super(context);
    }

    public ExpandableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When expanded, the height spec passed on is AT_MOST Integer.MAX_VALUE >> 2; the shift
        // keeps that size within the 30 bits a MeasureSpec has beside its two mode bits.
        if (isExpanded()) {
            // Measure with an effectively unbounded height so every row is laid out
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
            // Storing the measured height in the layout params makes later layout passes give the
            // grid its full height.
            android.view.ViewGroup.LayoutParams params = getLayoutParams();
            params.height = getMeasuredHeight();
        } else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
