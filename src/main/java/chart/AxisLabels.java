/*
 * Lays out chart axis labels. configure stores the geometry, canvas, paint and data, then computes
 * an x position for each label and appends it to the caller's positions list, drawing the first
 * category label along the way. Whether the first ChartData's b() is non-null decides between
 * category spacing and endpoint-to-endpoint spacing. Paint colour, alignment and text size change
 * as a side effect.
 */
package chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;

import com.numetriclabz.numandroidcharts.ChartData;

import java.util.ArrayList;
import java.util.List;

public class AxisLabels {
    float originX, originY;
    float plotWidth, plotHeight;
    float currentX;
    int lastIndex;
    int labelCount;
    float axisWidth,axisHeight;
    float labelStep;
    float spacing;
    List<String> labels;
    Canvas canvas;
    public List<Float> positions = new ArrayList<Float>();
    Paint paint;
    List<ChartData> chartData;
    float valueStep;
    String title;
    float padding = 30;
    /**
     * Evaluated once at construction from padding, giving 60; changing padding later does not move
     * it.
     */
    float offsetX = padding * 2;
    private List<String> legends;
    private List<String> colors=new ArrayList<String>();
    private Context context;

    public void configure(float x, float y, float datawidth, float dataheight, List<String> label, float xaxislenght, Canvas canvas, List<Float> positions, Paint paint, List<ChartData> data, float yaxislength, String title, List<String> legends, Context context) {
        this.originX = x;
        this.originY = y;
        this.plotWidth = datawidth;
        this.plotHeight = dataheight;
        this.labels = label;
        this.canvas = canvas;
        // The caller's list is kept, so positions added below land in that same list.
        this.positions = positions;
        this.paint = paint;
        this.chartData = data;
        this.title = title;
        this.axisWidth = xaxislenght;
        this.axisHeight = yaxislength;
        this.legends=legends;
        this.context=context;

        setupLabels();
    }

    private void setupLabels() {
        paint.setTextAlign(Paint.Align.LEFT);
        labelCount = chartData.size();
        lastIndex = labelCount-1;
        // Assumes chartData is non-empty. For example, axisWidth 400 with 4 entries gives a
        // labelStep of 100.
        labelStep = axisWidth / labelCount;
        paint.setColor(Color.WHITE);
        int FONT_SIZE = 18;
        // Converts 18 density-independent pixels to screen pixels for the current display.
        int fontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, FONT_SIZE, context.getResources().getDisplayMetrics());

        //label on y axis
        for (int i = 0; i < labelCount+1; i++) {
            paint.setTextSize(fontSize);
            drawYLabel(i);
        }

        if(labels!=null){
            // From here on, labelCount follows the label list when one is given, not the data
            // count.
            labelCount=labels.size();
        }

        if(chartData.get(0).b()!=null){
            for (int i = 0; i < labelCount+1; i++){
                computePosition(i);
            }
        }else {
            lastIndex = labelCount - 1;
            valueStep = axisHeight / (labelCount - 1);
            for (int i = 0; i < labelCount; i++) {
                computePosition(i);
            }
        }
        paint.setTextSize(fontSize);
    }

    protected void computePosition(int index) {
        if(chartData.get(0).b()!=null){
            // Category spacing splits the width into labelCount slots and runs labelCount+1 times:
            // plotWidth 300 with 4 labels gives 60, 135, 210, 285, 360.
            currentX = plotWidth / labelCount * index + offsetX;
        }
        else {
            // Endpoint spacing puts the first label at offsetX and the last at plotWidth+offsetX:
            // plotWidth 300 with lastIndex 3 gives 60, 160, 260, 360.
            currentX = plotWidth / lastIndex * index + offsetX;
        }
        positions.add(currentX);
        if(chartData.get(0).b()!=null){
            drawLabel(index);
        }
    }

    protected void drawLabel(int index) {
        paint.setColor(Color.BLACK);
        if(index>1){
            // From index 2 on, this records the gap between the first two entries of positions.
            spacing=positions.get(1)-positions.get(0);
        }
        else if (index != 0) {
            if (index==1){
                canvas.drawText(chartData.get(index-1).b(),currentX/3+10,plotHeight-38,paint);
            }
        }
    }

    protected void drawYLabel(int index) {
        int spacing = chartData.size();
        paint.setColor(Color.BLACK);
        // Counts down from the top: with labelStep 100 and 4 entries, index 0 gives 400.0 and
        // index 4 gives 0.0.
        float currentY = labelStep * (labelCount - index);
        String label = String.format("%.1f",currentY);
        paint.setTextAlign(Paint.Align.RIGHT);
        paint.setTextAlign(Paint.Align.LEFT);
    }

    public float getMaxValue(List<ChartData> chartData)
    {
        // An empty list returns this starting value, -Integer.MAX_VALUE.
        float maxValue = -Integer.MAX_VALUE;
        for(int i = 0;i < chartData.size();i++){
            //Finding the maximum value from the chart data.
            if(chartData.get(i).d() > maxValue)
            {
                maxValue = chartData.get(i).d();
            }
        }
        return maxValue;
    }
    public float getMinValue(List<ChartData> chartData)
    {
        // An empty list returns Integer.MAX_VALUE.
        float minValue = Integer.MAX_VALUE;
        for(int i=0; i < chartData.size();i++){
            if(chartData.get(i).e()<minValue) {
                minValue = chartData.get(i).e();
            }
        }
        return minValue;
    }

    public  List<String>  getColors()
    {
        // Each call appends both entries again, so the returned list grows with repeated calls.
        colors.add("#FF6600");
        colors.add("#000000");
        return colors;
    }

}
