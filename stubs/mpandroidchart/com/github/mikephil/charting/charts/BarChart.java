// MPAndroidChart stand-in: a View drawing the bars of its BarData in groups by x index, with the series' legend and the x labels; tells its listener which bar a touch hits.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class BarChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis xAxis = new XAxis();
    private BarData data;
    private String description = "";
    private OnChartValueSelectedListener listener;
    private float phaseY = 1f;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getBarData() {
        return data;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** The bars grow from the zero line to their values over the given time. */
    public void animateY(int millis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(millis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float line() {
        return paint.getTextSize() * 1.5f;
    }

    private float groupWidth() {
        int groups = data.getXVals().size();
        for (IBarDataSet set : data.getDataSets())
            for (int i = 0; i < set.getEntryCount(); i++)
                groups = Math.max(groups, set.getEntryForIndex(i).getXIndex() + 1);
        return getWidth() / (float) Math.max(groups, 1);
    }

    /** The value range shown, zero included: {min, max}. */
    private float[] range() {
        float min = 0, max = 0;
        for (IBarDataSet set : data.getDataSets())
            for (int i = 0; i < set.getEntryCount(); i++) {
                min = Math.min(min, set.getEntryForIndex(i).getVal());
                max = Math.max(max, set.getEntryForIndex(i).getVal());
            }
        return new float[]{min, max > min ? max : min + 1};
    }

    /** The y of a value between the legend (and top labels) and the bottom labels. */
    private float y(float value, float[] range) {
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float top = bottom ? line() : 2 * line(), base = getHeight() - (bottom ? line() : 0);
        return base - (value - range[0]) / (range[1] - range[0]) * (base - top);
    }

    /** The bar of the entry at index i of data set s, at its height now. */
    private RectF bar(int s, int i, float[] range) {
        float width = groupWidth() / (data.getDataSets().size() + 1);
        float left = data.getDataSets().get(s).getEntryForIndex(i).getXIndex() * groupWidth() + width / 2 + s * width;
        float value = y(data.getDataSets().get(s).getEntryForIndex(i).getVal() * phaseY, range), zero = y(0, range);
        return new RectF(left, Math.min(value, zero), left + width, Math.max(value, zero));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data this stub draws nothing, where MPAndroidChart's charts draw their no-data
        // text.
        if (data == null)
            return;
        float text = paint.getTextSize(), x = 0;
        float[] range = range();
        for (int s = 0; s < data.getDataSets().size(); s++) {
            IBarDataSet set = data.getDataSets().get(s);
            paint.setColor(set.getColor());
            canvas.drawRect(x, text * 0.2f, x + text, text * 1.2f, paint);
            for (int i = 0; i < set.getEntryCount(); i++)
                canvas.drawRect(bar(s, i, range), paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(set.getLabel(), x + text * 1.3f, text, paint);
            x += text * 2 + paint.measureText(set.getLabel());
        }
        canvas.drawLine(0, y(0, range), getWidth(), y(0, range), paint);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description, getWidth(), text, paint);
        paint.setTextAlign(Paint.Align.CENTER);
        float labels = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? getHeight() - text * 0.4f : 2 * line() - text * 0.4f;
        for (int i = 0; i < data.getXVals().size(); i++)
            canvas.drawText(data.getXVals().get(i), (i + 0.5f) * groupWidth(), labels, paint);
        paint.setTextAlign(Paint.Align.LEFT);
    }

    /** A touch that ends on a bar's column selects that bar, elsewhere nothing, when highlighting is on. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the end of a touch is handled; MPAndroidChart's bar chart also drags and
        // pinch-zooms by default, which this stub never does.
        if (event.getAction() != MotionEvent.ACTION_UP)
            return true;
        performClick();
        if (data == null || !data.isHighlightEnabled() || listener == null)
            return true;
        float[] range = range();
        for (int s = 0; s < data.getDataSets().size(); s++)
            for (int i = 0; i < data.getDataSets().get(s).getEntryCount(); i++) {
                RectF bar = bar(s, i, range);
                if (event.getX() >= bar.left && event.getX() < bar.right) {
                    int xIndex = data.getDataSets().get(s).getEntryForIndex(i).getXIndex();
                    // The selected bar isn't drawn highlighted here, unlike MPAndroidChart, which
                    // draws it in the highlight colour.
                    listener.onValueSelected(data.getDataSets().get(s).getEntryForIndex(i), s, new Highlight(xIndex, s));
                    return true;
                }
            }
        listener.onNothingSelected();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
