/*
 * Draws a bitmap and an optional centred line of text on a canvas. setBmp only stores the bitmap,
 * so it appears after the next invalidate, such as a call to redraw, showText or hideText. Those
 * three trigger onDraw, which paints the bitmap first and the text over it.
 */
package aba.apps.more.musicplayer.visualizers;

import aba.apps.more.musicplayer.activities.HomeActivity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

/**
 * A visualizer view that draws a bitmap and an optional line of text.
 */
public class VisualizerView2 extends View {

    public Bitmap bitmap;
    public Paint linePaint = new Paint();
    public Paint textPaint = new Paint();

    String text;
    boolean textVisible = false;

    public VisualizerView2(Context context) {
        super(context);
        initPaints();
    }

    public VisualizerView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public VisualizerView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    //sets the bitmap drawn on the next redraw
    public void setBmp(Bitmap src){
        bitmap = src;
    }

    //initializes the default paints that will be used
    private void initPaints(){
        linePaint.setStrokeWidth(1f);
        linePaint.setAntiAlias(true);
        linePaint.setColor(Color.rgb(0, 128, 255));
        linePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The text size scales with HomeActivity.density as read at construction; at density 2 it
        // is 80 px.
        textPaint.setTextSize(40*HomeActivity.density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //draw bitmaps, if it contains
        if(bitmap!=null){
            // The bitmap is pinned to the left edge and lifted by a thirteenth of the canvas
            // height, using integer division; on a 1300 px canvas its top sits at -100.
            canvas.drawBitmap(bitmap, 0, -1*(canvas.getHeight()/13), null);
        }

        //draw text only if text is visible
        if(textVisible){
            // Since textPaint aligns CENTER, x is the text's midpoint; the baseline sits at 16/17
            // of the height, so 1600 on a 1700 px canvas.
            canvas.drawText(text, canvas.getWidth()/2, 16*canvas.getHeight()/17, textPaint);
        }
    }

    public void redraw(){
        invalidate();
    }

    /**
     * Text and visibility are set together; hideText clears only the flag and keeps the text.
     */
    public void showText(String text, boolean visible){
        textVisible = visible;
        this.text = text;
        invalidate();
    }

    public void hideText(){
        textVisible = false;
        invalidate();
    }
}
