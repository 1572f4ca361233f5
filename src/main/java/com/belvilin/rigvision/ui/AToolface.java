/*
 * Draws a square, dial-like instrument with four parts: an outer ring grid with 24 spokes and
 * labels, an inner compass disc showing the current heading as text, a sliding compass tape in the
 * header child view, and one triangular needle per reading, each set one ring further in than the
 * one before it. Colours and line widths start from app colour resources, and XML attributes in
 * the constructor override some of them. Setters change them later, but they only store values and
 * do not request a redraw. All geometry is computed in onDrawForeground from the view width, so
 * the view must be square, which onAttachedToWindow arranges with a 1:1 constraint ratio. The tape
 * bitmap is built on the first foreground draw and reused while compassDrawable stays non-null,
 * and touches go first to a gesture detector built around this view.
 */
package com.belvilin.rigvision.ui;

import B3.C_2;
import B3.i_2;
import B3.l_2;
import B3.m_2;

import W.d_2;
import W.j_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belvilin.rigvision.R;
import com.belvilin.rigvision.data.AQuickDataViewRecord;
import com.belvilin.rigvision.data.AToolfaceConfigLineStyle;

import app.databinding.ToolfaceContainerBinding;

import app.ui.handlers.GestureHandler;

import java.util.Arrays;
import java.util.HashMap;

import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams;

public final class AToolface extends ConstraintLayout {

    public static final int DEFAULT_INDEX = 0;

    /** A static the tap handler reads only so that the class is initialised (its value is unused). */
    public static int classInitFlag;

    public final ToolfaceContainerBinding binding;
    public final Path needlePath;
    public final int needleHighlightColor;
    public final GestureDetector gestureDetector;
    /**
     * Compared against needle indices 0 and up in onDrawForeground; the default of -1 matches
     * none, so no needle starts highlighted.
     */
    public int selectedIndex = -1;
    public int outsideGridBackground;
    public int insideGridBackground;
    public int outerTextColor;
    public int gridLineColor;
    public float gridLineWidth;
    public int arrowLatestColor;
    public int arrowPreviousColor;
    public int marineDialBackground;
    public int compassLineAndTextColor;
    public int compassBackgroundColor;
    public int compassMainTextColor;
    public float compassDialLineWidth;
    public final Paint basePaint;
    /**
     * Radius in pixels of the inner compass disc; the grid rings start here, and it also sets the
     * tape's tick heights and the 300 px compassSize below.
     */
    public final float innerRadius = 150f;
    public final float innerTextSize = 54f;
    /**
     * Diameter of the inner disc (300); used as the header view's initial square size and as the
     * tape bitmap's height, with compassSize / 6 = 50 px as the width of one 15-degree tape step.
     */
    public final int compassSize = (int) (2 * innerRadius);
    /**
     * Width of the band kept free outside the outermost grid ring for the spoke labels, which sit
     * halfway across it at labelRadius / 2.
     */
    public final float labelRadius = 85f;
    /**
     * Repeating tape bitmap for the header; while it is null the next onDrawForeground builds it,
     * so setting it to null forces a rebuild.
     */
    public BitmapDrawable compassDrawable;
    /**
     * Heading shown as text in the inner disc and used to slide the tape; null is drawn and
     * applied as 0.
     */
    public Float compassDirection;
    public boolean showCompassDial = true;
    public boolean showGridRings = true;
    public boolean showGridDegreeLines = true;
    public boolean showCardinalDirections = true;
    public boolean compassInclinationMagnetic = true;
    public Float lastDirection;
    /**
     * Number of ring sections between the inner disc and the label band; it divides the free
     * radius in onDrawForeground and positions every needle, and a value of zero makes sectionGap
     * infinite.
     */
    public int gridSections = 7;
    public boolean lastDirectionValid;
    public String inclinationParamName = "";
    public int inclinationThreshold = 5;
    /**
     * Scratch rectangle that every getTextBounds call in onDrawForeground overwrites, so its
     * contents hold only for the text measured just before use.
     */
    public final Rect clipRect = new Rect();

    public i_2 readings = new i_2();

    /**
     * Separate paint for the radial shading, so the gradient shader is never set on basePaint,
     * which is reused for all other drawing.
     */
    public Paint shaderPaint = new Paint();
    public AToolfaceConfigLineStyle gridLineStyle = AToolfaceConfigLineStyle.BOTH;

    public final int getOutsideGridBackground() {
        return outsideGridBackground;
    }

    public final void setOutsideGridBackground(int value) {
        outsideGridBackground = value;
    }

    public final int getInsideGridBackground() {
        return insideGridBackground;
    }

    public final void setInsideGridBackground(int value) {
        insideGridBackground = value;
    }

    public final int getOuterTextColor() {
        return outerTextColor;
    }

    public final void setOuterTextColor(int value) {
        outerTextColor = value;
    }

    public final int getGridLineColor() {
        return gridLineColor;
    }

    public final void setGridLineColor(int value) {
        gridLineColor = value;
    }

    public final float getGridLineWidth() {
        return gridLineWidth;
    }

    public final void setGridLineWidth(float value) {
        gridLineWidth = value;
    }

    public final int getArrowLatestColor() {
        return arrowLatestColor;
    }

    public final void setArrowLatestColor(int value) {
        arrowLatestColor = value;
    }

    public final int getArrowPreviousColor() {
        return arrowPreviousColor;
    }

    public final void setArrowPreviousColor(int value) {
        arrowPreviousColor = value;
    }

    public final int getMarineDialBackground() {
        return marineDialBackground;
    }

    public final void setMarineDialBackground(int value) {
        marineDialBackground = value;
    }

    public final int getCompassLineAndTextColor() {
        return compassLineAndTextColor;
    }

    public final void setCompassLineAndTextColor(int value) {
        compassLineAndTextColor = value;
    }

    public final int getCompassBackgroundColor() {
        return compassBackgroundColor;
    }

    public final void setCompassBackgroundColor(int value) {
        compassBackgroundColor = value;
    }

    public final int getCompassMainTextColor() {
        return compassMainTextColor;
    }

    public final void setCompassMainTextColor(int value) {
        compassMainTextColor = value;
    }

    public final float getCompassDialLineWidth() {
        return compassDialLineWidth;
    }

    public final void setCompassDialLineWidth(float value) {
        compassDialLineWidth = value;
    }

    public final float getInnerRadius() {
        return innerRadius;
    }

    public final float getInnerTextSize() {
        return innerTextSize;
    }

    public final int getCompassSize() {
        return compassSize;
    }

    public final float getLabelRadius() {
        return labelRadius;
    }

    public final ToolfaceContainerBinding getBinding() {
        return binding;
    }

    public final BitmapDrawable getCompassDrawable() {
        return compassDrawable;
    }

    public final void setCompassDrawable(@Nullable BitmapDrawable value) {
        compassDrawable = value;
    }

    @Nullable
    public final Float getCompassDirection() {
        return compassDirection;
    }

    public final void setCompassDirection(@Nullable Float value) {
        compassDirection = value;
    }

    public final boolean getShowCompassDial() {
        return showCompassDial;
    }

    public final void setShowCompassDial(boolean value) {
        showCompassDial = value;
    }

    public final boolean getShowGridRings() {
        return showGridRings;
    }

    public final void setShowGridRings(boolean value) {
        showGridRings = value;
    }

    public final boolean getShowGridDegreeLines() {
        return showGridDegreeLines;
    }

    public final void setShowGridDegreeLines(boolean value) {
        showGridDegreeLines = value;
    }

    public final boolean getShowCardinalDirections() {
        return showCardinalDirections;
    }

    public final void setShowCardinalDirections(boolean value) {
        showCardinalDirections = value;
    }

    public final boolean getCompassInclinationMagnetic() {
        return compassInclinationMagnetic;
    }

    public final void setCompassInclinationMagnetic(boolean value) {
        compassInclinationMagnetic = value;
    }

    public final int getGridSections() {
        return gridSections;
    }

    public final void setGridSections(int value) {
        gridSections = value;
    }

    @NonNull
    public final i_2 getReadings() {
        return readings;
    }

    public final void setReadings(@NonNull i_2 value) {
        readings = value;
    }

    @NonNull
    public final String getInclinationParamName() {
        return inclinationParamName;
    }

    public final void setInclinationParamName(@NonNull String value) {
        inclinationParamName = value;
    }

    public final int getInclinationThreshold() {
        return inclinationThreshold;
    }

    public final void setInclinationThreshold(int value) {
        inclinationThreshold = value;
    }

    @NonNull
    public final AToolfaceConfigLineStyle getGridLineStyle() {
        return gridLineStyle;
    }

    public final void setGridLineStyle(@NonNull AToolfaceConfigLineStyle value) {
        gridLineStyle = value;
    }

    /**
     * Inflates the container layout attached to this view, sets colour defaults from resources,
     * then lets XML attributes override some of them; outer text, arrow, compass main text and
     * compass background colours come only from resources here and from setters later.
     */
    public AToolface(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);

        j_2 binding = d_2.c(LayoutInflater.from(context), R.layout.toolface_container, this, true);

        ToolfaceContainerBinding tb = (ToolfaceContainerBinding) binding;

        this.binding = tb;
        // The root view is used only to reach a Context for the colour lookups.
        View rootView = tb.e;

        int defaultBg = rootView.getContext().getColor(R.color.panel_background);
        int defaultLine = rootView.getContext().getColor(R.color.toolface_grid_line);
        this.needleHighlightColor = rootView.getContext().getColor(R.color.toolface_needle_highlight);

        this.needlePath = new Path();

        GestureHandler gestureHandler = new GestureHandler(this, 0);

        this.gestureDetector = new GestureDetector(context, gestureHandler);

        this.outsideGridBackground = defaultBg;
        this.insideGridBackground = defaultBg;
        this.outerTextColor = defaultLine;
        this.gridLineColor = defaultLine;
        this.gridLineWidth = 2.5f;
        this.arrowLatestColor = rootView.getContext().getColor(R.color.toolface_arrow_latest);
        this.arrowPreviousColor = defaultLine;
        this.marineDialBackground = defaultBg;
        this.compassLineAndTextColor = defaultLine;
        this.compassBackgroundColor = defaultBg;
        this.compassMainTextColor = defaultLine;
        this.compassDialLineWidth = 2.5f;

        // Each getColor or getDimension call falls back to the value already stored in the field,
        // so an attribute missing from XML leaves the resource-based default in place.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolfaceAttrs, 0, 0);

        outsideGridBackground = typedArray.getColor(R.styleable.ToolfaceAttrs_grid_background_color, outsideGridBackground);
        insideGridBackground = typedArray.getColor(R.styleable.ToolfaceAttrs_grid_fill_color, insideGridBackground);
        gridLineColor = typedArray.getColor(R.styleable.ToolfaceAttrs_grid_line_color, gridLineColor);
        gridLineWidth = typedArray.getDimension(R.styleable.ToolfaceAttrs_grid_line_width, gridLineWidth);
        marineDialBackground = typedArray.getColor(R.styleable.ToolfaceAttrs_marine_dial_background, marineDialBackground);
        compassLineAndTextColor = typedArray.getColor(R.styleable.ToolfaceAttrs_compass_line_text_color, compassLineAndTextColor);
        compassDialLineWidth = typedArray.getDimension(R.styleable.ToolfaceAttrs_compass_dial_line_width, compassDialLineWidth);

        Paint paint = new Paint(1);
        this.basePaint = paint;

        this.shaderPaint = new Paint();

        // Recycled only after every read; the TypedArray must not be read after this.
        typedArray.recycle();

        View headerView = tb.mHeaderView;
        ViewGroup.LayoutParams headerParams = headerView.getLayoutParams();
        // The header starts as a compassSize square; onDrawForeground later widens it to twice the
        // tape bitmap width.
        headerParams.width = compassSize;
        headerParams.height = compassSize;

        // A ViewGroup skips onDraw by default, so this is what lets the background fill in onDraw
        // run.
        this.setWillNotDraw(false);
        headerView.willNotDraw();
    }

    /**
     * The measure spec values are passed on unchanged as the measured width and height, replacing
     * whatever size the superclass computed.
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Width and height of 0 mean match-constraint in ConstraintLayout, and with the 1:1 ratio
        // the view comes out square, which drawing relies on because it uses width / 2 for both
        // centre coordinates; params of any other type are left unchanged.
        ViewGroup.LayoutParams params = this.getLayoutParams();
        LayoutParams lp = params instanceof LayoutParams ? (LayoutParams) params : null;
        if (lp != null) {
            lp.width = 0;
            lp.height = 0;
            lp.dimensionRatio = "1:1";
        }
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = this.basePaint;
        if (paint != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(this.outsideGridBackground);
            // Fills the whole view with the outside colour before the children and the foreground
            // are drawn.
            canvas.drawRect(0.0F, 0.0F, (float) this.getWidth(), (float) this.getHeight(), paint);
        }
    }

    /**
     * Runs after the children are drawn, so the dial covers them; the last step draws mContainer
     * again so that child stays on top.
     */
    @Override
    public final void onDrawForeground(@NonNull Canvas canvas) {
        super.onDrawForeground(canvas);

        Paint paint = this.basePaint;
        float outerRadius;
        float insetRadius;
        float centerX;
        if (paint != null) {
            // centerY is half the width and serves as both x and y of the centre, and centerX
            // holds labelRadius. sectionGap splits what is left between the inner disc and the
            // label band; for a 1000 px wide view it is (500 - 150 - 85) / 7 ≈ 37.86 px per ring.
            float centerY = (float) this.getWidth() / 2.0F;
            outerRadius = (float) this.getWidth() / 2.0F;
            insetRadius = this.innerRadius;
            centerX = this.labelRadius;
            float sectionGap = (outerRadius - insetRadius - centerX) / (float) this.gridSections;

            float headerOffset;
            Bitmap compassBitmap;
            if (this.compassDrawable == null) {
                // One tape step is compassSize / 6 = 50 px, and 24 steps give a 1200 x 300 bitmap.
                headerOffset = (float) (this.compassSize / 6);
                int canvasWidth = (int) (24 * headerOffset);
                compassBitmap = Bitmap.createBitmap(canvasWidth, this.compassSize, Bitmap.Config.ARGB_8888);

                Canvas compassCanvas = new Canvas(compassBitmap);

                // With innerRadius 150, plain ticks are 24 px tall and labelled ticks 31.5 px.
                // subMarkerHeight is 300 / 6 / 3 = 16 in integer arithmetic, which gives major
                // strokes of 7.2 px, minor strokes of 2.4 px and the spacing of the minor ticks.
                float innerMarkerHeight = 0.16F * insetRadius;
                float innerMarkerHeightLong = 0.21F * insetRadius;
                float subMarkerHeight = (float) (this.compassSize / 6 / 3);
                float majorWidth = 0.45F * subMarkerHeight;
                float minorWidth = 0.15F * subMarkerHeight;
                paint.setColor(this.compassLineAndTextColor);

                // Tape positions for the compass points, three steps (45 degrees) apart, from 23
                // for N down to 2 for NW, because degrees grow as the index falls.
                A3.i_2[] cardinalDirections = new A3.i_2[] {
                        new A3.i_2(23, "N"),
                        new A3.i_2(20, "NE"),
                        new A3.i_2(17, "E"),
                        new A3.i_2(14, "SE"),
                        new A3.i_2(11, "S"),
                        new A3.i_2(8, "SW"),
                        new A3.i_2(5, "W"),
                        new A3.i_2(2, "NW")};
                HashMap cardinalHashMap = new HashMap(C_2.g0(cardinalDirections.length));
                C_2.j0(cardinalHashMap, cardinalDirections);

                paint.setTextSize(0.27F * insetRadius);
                paint.setStyle(Paint.Style.FILL);

                // The height of "0" at the label size (0.27 × 150 = 40.5) sets the vertical
                // margin: innerMarginMax is (59.25 - that height) / 2, half of what remains of
                // half the space above the long ticks.
                paint.getTextBounds("0", 0, 1, this.clipRect);

                float innerMarginMax = ((insetRadius - innerMarkerHeightLong) / (float) 2 - (float) this.clipRect.height()) / 2.0F;

                // Walks 25 tick positions from x = 1200 down to x = 0, one every 50 px, so tick 24
                // lands on the right edge and tick 0 on the left edge.
                for (int index = 24; -1 < index; --index) {
                    float centerY2 = (float) index * headerOffset;
                    String label = (String) cardinalHashMap.get(index);

                    float markerHeight = label != null ? innerMarkerHeightLong : innerMarkerHeight;

                    paint.setStrokeWidth(majorWidth);

                    // Ticks hang down to y = 150 (innerRadius), with labelled ones taller, so all
                    // tick bottoms line up on the bitmap's middle line.
                    compassCanvas.drawLine(centerY2, insetRadius - markerHeight, centerY2, innerRadius, paint);
                    if (label != null) {
                        paint.getTextBounds(label, 0, label.length(), this.clipRect);
                        // Compass point names sit two text-heights-plus-margin above that line and
                        // are centred on the tick through exactCenterX.
                        compassCanvas.drawText(label, centerY2 - this.clipRect.exactCenterX(),
                                insetRadius - ((float) this.clipRect.height() + innerMarginMax) * 2.0F, paint);
                    }

                    // Degree numbers go only on odd indices, every 30 degrees: index 23 gives 0,
                    // 21 gives 30 and 1 gives 330; index 0 is skipped because -1 % 2 is -1 in
                    // Java, not 0.
                    int degreeLabel = index - 1;
                    if (degreeLabel % 2 == 0) {
                        String degreeLabelText = String.valueOf((23 - index) * 15);
                        paint.getTextBounds(degreeLabelText, 0, degreeLabelText.length(), this.clipRect);
                        compassCanvas.drawText(degreeLabelText, centerY2 - this.clipRect.exactCenterX(),
                                insetRadius - ((float) this.clipRect.height() + innerMarginMax), paint);
                    }
                    // Two minor ticks at 16 and 32 px right of each major tick, 60% of the short
                    // tick height (14.4 px).
                    for (int markerIndex = 1; markerIndex < 3; ++markerIndex) {
                        paint.setStrokeWidth(minorWidth);
                        float subMarkerX = (float) markerIndex * subMarkerHeight;
                        compassCanvas.drawLine(centerY2 + subMarkerX, innerRadius - innerMarkerHeight * 0.6F,
                                centerY2 + subMarkerX, innerRadius, paint);
                    }
                }
                // The 5 px line runs along y = getHeight, so only its upper half lands inside the
                // bitmap.
                paint.setColor(-16711936);
                paint.setStrokeWidth(5.0F);
                compassCanvas.drawLine(0.0F, (float) compassBitmap.getHeight(), (float) compassBitmap.getWidth(), (float) compassBitmap.getHeight(), paint);

                BitmapDrawable bitmapDrawable = new BitmapDrawable(this.getResources(), compassBitmap);
                // Repeating horizontally lets the header, widened below to twice the bitmap width,
                // show the tape end to end.
                bitmapDrawable.setTileModeX(Shader.TileMode.REPEAT);

                this.compassDrawable = bitmapDrawable;
                // This choice is made only while the tape is built, so a later change to
                // showCompassDial reaches the header background only after compassDrawable is
                // reset to null.
                if (this.showCompassDial) {
                    this.binding.mHeaderView.setBackground(this.compassDrawable);
                } else {
                    this.binding.mHeaderView.setBackground(null);
                }
                this.binding.mHeaderView.getLayoutParams().width = compassBitmap.getWidth() * 2;
            }

            // Clips out the inner disc, paints the whole view with the outside colour, then fills
            // out to the outer grid ring (width / 2 - labelRadius) with the inside colour; the
            // disc itself is left for later.
            canvas.save();
            Path path = new Path();
            path.addCircle(centerY, centerY, insetRadius, Path.Direction.CW);
            canvas.clipOutPath(path);

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(this.outsideGridBackground);
            canvas.drawRect(0.0F, 0.0F, (float) this.getWidth(), (float) this.getHeight(), paint);

            // This stroke width applies to the STROKE drawing of rings and spokes that follows.
            paint.setStrokeWidth(this.gridLineWidth);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(this.insideGridBackground);
            canvas.drawCircle(centerY, centerY, insetRadius + sectionGap * (float) this.gridSections, paint);
            canvas.restore();

            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(this.gridLineColor);

            // With rings shown, gridSections + 1 circles are drawn from the inner disc edge out to
            // the outer grid edge; otherwise only those two boundary circles.
            if (this.showGridRings) {
                int ringCount = this.gridSections;

                for (int sectionIndex = 0; sectionIndex <= ringCount; sectionIndex++) {
                    canvas.drawCircle(centerY, centerY, insetRadius + (float) sectionIndex * sectionGap, paint);
                }
            } else {
                canvas.drawCircle(centerY, centerY, insetRadius, paint);
                canvas.drawCircle(centerY, centerY, insetRadius + sectionGap * (float) this.gridSections, paint);
            }

            // Angle keys for the outer labels; only these four angles can be replaced by letters.
            A3.i_2[] cardinalLabelArray = new A3.i_2[] {
                    new A3.i_2(0, "N"),
                    new A3.i_2(90, "E"),
                    new A3.i_2(180, "S"),
                    new A3.i_2(270, "W")};
            HashMap cardinalLabelMap = new HashMap(C_2.g0(cardinalLabelArray.length));

            C_2.j0(cardinalLabelMap, cardinalLabelArray);

            int markerIndex;
            String label;
            float labelOffsetX;
            float labelOffsetY;

            markerIndex = 0;
            int rotationOffset = 270;

            int markerStep = 15;
            // (359 - 0) / 15 = 23, and the loop runs a = 0 through 23 inclusive, so there are 24
            // spokes at 0, 15, ..., 345 degrees.
            int markerIterations = (359 - 0) / markerStep;

            if (markerIterations >= 0) {
                for (int a = 0; ; a++) {
                    float cx = centerY;

                    // Calculate angle in Math coords (radians)
                    double angleRadians = Math.toRadians((markerIndex + rotationOffset) % 360);
                    // Adding 270 turns the maths angle so that 0 points straight up on a y-down
                    // canvas and angles grow clockwise: 0 becomes 270, giving (0, -1), and 90
                    // becomes 0, pointing right.
                    float directionX = (float) Math.cos(angleRadians);
                    float directionY = (float) Math.sin(angleRadians);

                    // Labels sit labelRadius / 2 = 42.5 px beyond the end of the spoke, in the
                    // middle of the label band.
                    float labelOffset = labelRadius / 2f;
                    labelOffsetX = labelOffset * directionX;
                    labelOffsetY = labelOffset * directionY;

                    float gridLineStartX = cx + innerRadius * directionX;
                    float gridLineStartY = cx + innerRadius * directionY;

                    // Offsets spanning all gridSections sections outward from the inner disc edge;
                    // they are added to the start point when the line and the label are placed.
                    float gridLineEndX = (sectionGap * directionX) * (float) this.gridSections;
                    float gridLineEndY = (sectionGap * directionY) * (float) this.gridSections;

                    paint.setColor(this.gridLineColor);
                    if (this.showGridDegreeLines) {
                        canvas.drawLine(gridLineStartX, gridLineStartY, gridLineStartX + gridLineEndX,
                                gridLineStartY + gridLineEndY, paint);
                    }

                    label = (String) cardinalLabelMap.get(markerIndex);
                    float textSize;
                    // Letters at 55 px are used only when a cardinal angle is hit and
                    // showCardinalDirections is set; otherwise the angle itself is drawn as a
                    // number at 40 px.
                    if (label != null && this.showCardinalDirections) {
                        textSize = 55.0F;
                    } else {
                        label = String.valueOf(markerIndex);
                        textSize = 40.0F;
                    }

                    paint.setTextSize(textSize);
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(this.outerTextColor);
                    paint.getTextBounds(label, 0, label.length(), this.clipRect);

                    float textStartX = gridLineStartX + gridLineEndX + labelOffsetX;
                    float textStartY = gridLineStartY + gridLineEndY + labelOffsetY;
                    // Subtracting the bounds centre puts the middle of the text on the computed
                    // point in both axes.
                    canvas.drawText(label, textStartX - this.clipRect.exactCenterX(), textStartY - this.clipRect.exactCenterY(), paint);

                    // The exit check comes after drawing, so marker 345 is drawn before the loop
                    // ends.
                    if (a == markerIterations) {
                        break;
                    }
                    markerIndex += markerStep;
                }
            }

            // Clips to the inner disc less half the grid line width, so the disc fill does not
            // cover the inner ring's stroke.
            canvas.save();
            Path compassClipPath = new Path();
            compassClipPath.addCircle(centerY, centerY, insetRadius - this.gridLineWidth / (float) 2, Path.Direction.CW);
            canvas.clipPath(compassClipPath);

            float r1 = centerY - insetRadius;
            float r2 = centerY + insetRadius;
            RectF rectF = new RectF(r1, r1, r2, r2);

            // With the dial, the lower half (arc 0 to 180 degrees, clockwise from the right) gets
            // the inside colour. The upper half gets a radial shade that stays transparent to 45%
            // of the radius and darkens towards the edge.
            if (this.showCompassDial) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(this.insideGridBackground);
                canvas.drawArc(rectF, 0.0F, 180.0F, true, paint);

                // The footer child's background is set again on every frame while the dial is
                // shown.
                this.binding.mFooterView.setBackgroundColor(this.compassBackgroundColor);

                RadialGradient compassShader = new RadialGradient(centerY, centerY, innerRadius,
                                new int[] {0, Color.parseColor("#DD000000")},
                                new float[] {0.45F, 1.0F}, Shader.TileMode.CLAMP);

                Paint shaderPaint = this.shaderPaint;
                shaderPaint.setDither(true);
                shaderPaint.setShader(compassShader);
                canvas.drawArc(rectF, 180.0F, 180.0F, true, shaderPaint);

                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(this.compassLineAndTextColor);
                paint.setStrokeWidth(this.compassDialLineWidth);

                // Draw tick horizontal line
                canvas.drawLine(r1, centerY, r2, centerY, paint);

                // Draw tick vertical line
                canvas.drawLine(centerY, r1, centerY, centerY, paint);
            } else {
                // Without the dial the whole disc gets one plain fill.
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(this.insideGridBackground);
                canvas.drawCircle(centerY, centerY, insetRadius, paint);
            }

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(this.compassMainTextColor);
            float mainTextSize = this.innerTextSize;
            paint.setTextSize(mainTextSize);
            Float direction = this.compassDirection;

            // The heading is printed with two decimals in the default locale, as 0 when
            // compassDirection is null; the Arrays.copyOf wrapper only builds the varargs array.
            float compassTextLabel = direction != null ? direction.floatValue() : 0.0F;
            String compassTextText = String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(compassTextLabel)}, 1));

            float compassLabelTextHeight;

            paint.getTextBounds(compassTextText, 0, compassTextText.length(), this.clipRect);
            // With the dial, the number's baseline sits its own height plus 22.5 px below the
            // centre; without it, the baseline is 7.5 px above the centre.
            if (this.showCompassDial) {
                compassLabelTextHeight = (float) this.clipRect.height() + centerY + 22.5F;
            } else {
                compassLabelTextHeight = centerY - 15.0F / 2.0F;
            }

            canvas.drawText(compassTextText, centerY - this.clipRect.exactCenterX(), compassLabelTextHeight, paint);

            // compassInclinationMagnetic selects "M", otherwise "G", drawn at size 52 under the
            // number, lower by its own height plus 15 px.
            paint.setTextSize(mainTextSize - 2.0F);
            String compassModeText;
            if (this.compassInclinationMagnetic) {
                compassModeText = "M";
            } else {
                compassModeText = "G";
            }

            float leftRightOffset = 15.0F;
            paint.getTextBounds(compassModeText, 0, compassModeText.length(), this.clipRect);
            canvas.drawText(compassModeText, centerY - this.clipRect.exactCenterX(),
                    compassLabelTextHeight + (float) this.clipRect.height() + leftRightOffset, paint);

            // Ends the disc clip; everything after this draws unclipped.
            canvas.restore();

            // Shift the compass tape by the current direction
            headerOffset = (float) (this.compassSize / 6) / (float) 15;
            // One 50 px tape step covers 15 degrees, so headerOffset now holds 50 / 15 ≈ 3.33 px
            // per degree; dirWidth is a quarter of the major tick width, 7.2 / 4 = 1.8 px.
            float dirWidth = (float) (this.compassSize / 6 / 3) * 0.45F / (float) 4;
            compassLabelTextHeight = compassDirection != null ? compassDirection.floatValue() : 0.0F;
            // Since d % 300 is d - 300k for k = (int)(d / 300), the result is d - 360k + 15. A
            // heading of 90 becomes 105 and moves the tape 105 × 3.33 - 1.8 ≈ 348.2 px, while 330
            // becomes -15. Each move is animated over 300 ms.
            compassLabelTextHeight = compassLabelTextHeight % 300 + (int) (compassLabelTextHeight / 300) * -60 + leftRightOffset;
            this.binding.mHeaderView.animate()
                    .translationX(compassLabelTextHeight * headerOffset - dirWidth)
                    .setDuration(300L);

            // Needle rendering
            boolean isSelected = this.selectedIndex == 0;

            // The record l_2.w0 yields for readings and 0 is drawn as needle 0, pointing at 0
            // degrees when that record is null.
            AQuickDataViewRecord latestReading = (AQuickDataViewRecord) l_2.w0(readings, 0);
            this.drawNeedle(canvas, paint, centerY, sectionGap, 0, latestReading != null ?
                    (float) latestReading.getDirection() : 0.0F, isSelected);

            int index = 0;
            // Each reading gets a needle at its own position, so later entries sit one ring
            // further in; every entry is cast to AQuickDataViewRecord.
            for (Object obj : this.readings) {
                int nextIndex = index + 1;
                // The counter can turn negative only by wrapping past Integer.MAX_VALUE, and that
                // branch ends in a throw.
                if (index < 0) {
                    m_2.m0();
                    throw null;
                }

                AQuickDataViewRecord reading = (AQuickDataViewRecord) obj;
                isSelected = this.selectedIndex == index;

                this.drawNeedle(canvas, paint, centerY, sectionGap, index, (float) reading.getDirection(), isSelected);
                index = nextIndex;
            }

            // Draws the container child once more after the dial so it appears over it.
            this.binding.mContainer.draw(canvas);
        }
    }

    @Override
    public final boolean onTouchEvent(@NonNull MotionEvent event) {
        // The gesture detector sees every event first; the default handling runs only for events
        // it does not consume.
        return this.gestureDetector.onTouchEvent(event) ? true : super.onTouchEvent(event);
    }

    /**
     * Draws one filled triangle pointing outward at direction degrees clockwise from the top, with
     * its tip gridSections - index rings out from the inner disc, so index 0 reaches the outer
     * grid edge and each higher index sits one ring nearer the centre.
     */
    public final void drawNeedle(@NonNull Canvas canvas, @NonNull Paint paint, float center, float sectionGap,
            int index, float direction, boolean isSelected) {

        // Worked case with gap 37.86 and 7 sections: index 0 puts the tip at -415 and the base at
        // -390.4 with a half-width of 16.1 px, and index 1 moves the tip to -377.1.
        float needleWidth = (0.85F * sectionGap) / (float) 2;
        float needleZeroHeight = -sectionGap * (float) (this.gridSections - index) - this.innerRadius;
        float needleEndHeight = needleZeroHeight + 0.65F * sectionGap;

        canvas.save();
        // Translating to the centre and then rotating (positive is clockwise on Canvas) lets the
        // path be built pointing straight up along negative y.
        canvas.translate(center, center);
        canvas.rotate(direction);
        // The shared needlePath is reset and rebuilt for each needle, so after drawing it holds
        // only the last needle.
        Path path = this.needlePath;
        path.reset();
        path.moveTo(0.0F, needleZeroHeight);
        path.lineTo(-needleWidth, needleEndHeight);
        path.lineTo(needleWidth, needleEndHeight);
        path.close();
        // Colour priority: a selected needle takes the highlight colour; otherwise needle 0 takes
        // the latest colour and all others the previous colour.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        if (isSelected) {
            paint.setColor(this.needleHighlightColor);
        } else {
            if (index == 0) {
                paint.setColor(this.arrowLatestColor);
            } else {
                paint.setColor(this.arrowPreviousColor);
            }
        }

        canvas.drawPath(path, paint);
        canvas.restore();
    }
}
