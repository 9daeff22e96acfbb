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

public class VisualizerView extends View {

    /**
     * These fields are static and shared by every instance, so the most recent onDraw of any
     * instance sets viewWidth and viewHeight.
     */
    public static float

    //the width and height of the last drawn canvas, followed by unused values
    viewWidth, viewHeight, sampleScaleE, sampleScaleF, sampleScaleG, sampleScaleH, sampleScaleI, sampleScaleJ,
            sampleScaleK, sampleScaleL , sampleScaleM, sampleScaleN;

    public static Bitmap bitmap;
    public static Bitmap.Config bitmapConfig;

    //the different paints
    public static Paint

    bluePaint = new Paint(),
    orangePaint = new Paint();

    /**
     * logRatio = ln 4 / ln 64, the base-64 log of 4, which is 1/3 because 64 = 4^3.
     */
    public static double logBase = Math.log(64);
    public static double TWO_PI = Math.PI * 2.0;
    public static double half = 0.5;
    public static double logRatio = Math.log(4) / logBase;

    public static int

    barCountS,
    barCountT;


    public VisualizerView(Context context) {
        super(context);
        initPaints();
    }

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public VisualizerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    //initializes the default paints that will be used
    private void initPaints(){
        // The paints are static, so each constructor reconfigures the same two Paint objects, and
        // creating a new view resets any changes made to them elsewhere.
        bluePaint.setStrokeWidth(1f);
        bluePaint.setAntiAlias(true);
        bluePaint.setColor(Color.rgb(0, 128, 255));
        bluePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

        orangePaint.setStrokeWidth(1f);
        orangePaint.setAntiAlias(true);
        orangePaint.setColor(Color.rgb(255, 128, 0));
    }

    //the last captured waveform, drawn on each redraw
    byte[] waveform;

    //keeps the passed bytes and redraws the view
    public void updateWaveform(byte[] waveForm){
        waveform = waveForm;
        //redraws the canvas
        invalidate();
    }

    //the waveform is painted in the theme color
    public void updateColor(){
        bluePaint.setColor(HomeActivity.themeColor);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //constant values for width and height
        viewWidth = canvas.getWidth();
        viewHeight = canvas.getHeight();

        //the waveform as a line across the view; the unsigned samples are centred on half height
        if (waveform != null) {
            for (int i = 0; i < waveform.length - 1; i++) {
                float x1 = viewWidth * i / (waveform.length - 1);
                float x2 = viewWidth * (i + 1) / (waveform.length - 1);
                float y1 = viewHeight / 2 + ((byte) (waveform[i] + 128)) * (viewHeight / 2) / 128;
                float y2 = viewHeight / 2 + ((byte) (waveform[i + 1] + 128)) * (viewHeight / 2) / 128;
                canvas.drawLine(x1, y1, x2, y2, bluePaint);
            }
        }
    }

  }
