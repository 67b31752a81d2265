/*
 * Draws a numeric keypad of three columns and four rows straight onto a canvas and turns taps into
 * digit or clear callbacks. The constructor derives every key position from the screen size.
 * onTouchEvent hit-tests ACTION_DOWN against those positions, records the key and its centre, and
 * requests a redraw; ACTION_UP reports the key to the listener. onDraw reads the shared downX,
 * downY and touchState to fill the key while it is held and to outline it for one frame after
 * release. Each touch phase is also announced to accessibility services.
 */
package stark.app.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import hong.yu.mplay.R;

import app.permission.SDCardUtils;

public class NumericKeyboard extends View {


    public interface OnNumberClickListener {
        void onNumberClick(String number);
        void onClearNumberClick();
    }
    /**
     * Null until setOnNumberClick is called; while it is null, ACTION_UP reports nothing.
     */
    public OnNumberClickListener listener;

    public int keyboardWidth = 0;
    public float columnWidth = 0.f;
    public float rowBase = 0.f;
    public float columnCenters[] = new float[3];
    public float rowCenters[] = new float[4];
    public float downX;
    public float downY;

    /**
     * Key hit by the last ACTION_DOWN: 0 to 9 for digits, 10 for the bottom-right key, -1 when the
     * press missed every key. It is reset to -1 after each release or cancel.
     */
    public int pressedKey = -1;
    /**
     * Drives onDraw: 0 while a finger is down (filled highlight), 1 after release (one outlined
     * frame), -1 after a cancel.
     */
    public int touchState = -1;

    public NumericKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the screen size is used, never this view's measured width or height, so the key
        // layout does not follow the size the view is given.
        this.keyboardWidth = SDCardUtils.getScreenSize(context)[0];
        this.columnWidth = keyboardWidth / 4;
        // Example with a 1080 x 1920 screen: columnWidth = 1080/4 = 270 and rowBase = (1920 -
        // 640)/9 = 142 by integer division. That gives column centres 280, 550 and 820, and row
        // centres 167, 437, 707 and 977.
        this.rowBase = (SDCardUtils.getScreenSize(context)[1] - SDCardUtils.getScreenSize(context)[1] / 3) / 9;
        // Each centre sits 10 px right of the x at which onDraw starts the matching label.
        columnCenters[0] = 10  + columnWidth;
        columnCenters[1] = 10 + 2 * columnWidth;
        columnCenters[2] = 10 + 3 * columnWidth;
        // Rows are spaced by columnWidth, not rowBase, so the keys form a square grid. Each centre
        // is 15 px above the label baseline at rowBase + 40 + n * columnWidth.
        rowCenters[0] = 40 + rowBase - 15;
        rowCenters[1] = 40 + rowBase + columnWidth -15;
        rowCenters[2] = 40 + rowBase + 2 * columnWidth -15;
        rowCenters[3] = 40 + rowBase + 3 * columnWidth -15;
    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                final float x = e.getX();
                // The test is a 140-px square around each centre, so its corners also count as
                // hits. A touch that falls between keys leaves pressedKey at -1.
                final float y = e.getY();
                // hit-test the touch point against each key circle (radius 70)
                if(columnCenters[0] - 70 <= x && x <= columnCenters[0] + 70) {
                    downX = columnCenters[0];
                    // The first column has no row-3 check, so the bottom-left slot is not a key.
                    if(rowCenters[0] - 70 <= y && rowCenters[0] + 70 >= y) {
                        pressedKey = 1;
                        downY = rowCenters[0];
                    } else if (rowCenters[1] - 70 <= y && rowCenters[1] + 70 >= y) {
                        pressedKey = 4;
                        downY = rowCenters[1];
                    } else if (rowCenters[2] - 70 <= y && rowCenters[2] + 70 >= y) {
                        pressedKey = 7;
                        downY = rowCenters[2];
                    }

                } else if(columnCenters[1] - 70 <= x && x <= columnCenters[1] + 70) {
                    downX = columnCenters[1];
                    if (rowCenters[0]  - 70 <= y && rowCenters[0] + 70 >= y) {
                        pressedKey = 2;
                        downY = rowCenters[0];
                    } else if (rowCenters[1]  - 70 <= y && rowCenters[1] + 70 >= y) {
                        pressedKey = 5;
                        downY = rowCenters[1];
                    } else if (rowCenters[2] - 70 <= y && rowCenters[2] + 70 >= y) {
                        pressedKey = 8;
                        downY = rowCenters[2];
                    } else if (rowCenters[3] - 70 <= y && rowCenters[3] + 70 >= y) {
                        pressedKey = 0;
                        downY = rowCenters[3];
                    }
                } else if(columnCenters[2] - 70 <= x && x <= columnCenters[2] + 70) {
                    downX = columnCenters[2];
                    if(rowCenters[0]  - 70 <= y && rowCenters[0] + 70 >= y) {
                        pressedKey = 3;
                        downY = rowCenters[0];
                    } else if (rowCenters[1]  - 70 <= y && rowCenters[1] + 70 >= y) {
                        pressedKey = 6;
                        downY = rowCenters[1];
                    } else if (rowCenters[2]  - 70 <= y && rowCenters[2] + 70 >= y) {
                        pressedKey = 9;
                        downY = rowCenters[2];
                    } else if (rowCenters[3]  - 70 <= y && rowCenters[3] + 70 >= y) {
                        // 10 marks the bottom-right key, which ACTION_UP routes to
                        // onClearNumberClick instead of reporting a digit.
                        pressedKey = 10;
                        downY = rowCenters[3];
                    }
                }
                announce(R.string.numeric_keyboard_down);
                // touchState 0 makes the redraw fill the pressed circle.
                touchState = 0;
                invalidate();
                // Returning true for ACTION_DOWN keeps the rest of the gesture, including
                // ACTION_UP, coming to this view.
                return true;
            }

            case MotionEvent.ACTION_UP: {
                touchState =1;
                invalidate();
                // -1 means the press hit no key, so nothing is reported. 10 goes to
                // onClearNumberClick; any other value is a digit.
                if(listener != null && pressedKey != -1) {
                    if(pressedKey == 10) {
                        listener.onClearNumberClick();
                    } else {
                        listener.onNumberClick(String.valueOf(pressedKey));
                    }

                }
                // downX and downY stay for the next draw, which outlines the released key once and
                // then clears them.
                pressedKey = -1;
                announce(R.string.numeric_keyboard_up);
                return true;
            }

            case MotionEvent.ACTION_CANCEL: {
                // Zeroing downX and downY keeps onDraw from highlighting any key, and a cancelled
                // press is never reported to the listener.
                downX = 0;
                downY = 0;
                touchState = -1;
                pressedKey = -1;
                announce(R.string.numeric_keyboard_cancel);
                return true;
            }

            // ACTION_MOVE and other actions are not consumed and do not change pressedKey, so
            // sliding onto another key still reports the key first touched.
            default:
                return false;
        }
    }

    /**
     * Sets the text as content description only long enough for the TYPE_VIEW_SELECTED event to
     * carry it to accessibility services. It then clears it so the description does not stay on
     * the view.
     */
    public final void announce(int id) {
        final String format = getContext().getString(id);
        setContentDescription(format);
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        setContentDescription(null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One Paint is reused for white labels, then black outlines, then the white highlight, so
        // the order of the setColor and setStyle calls decides how each shape looks.
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(40);
        paint.setStrokeWidth(2);
        canvas.drawText("1", columnWidth , rowBase + 40, paint);
        canvas.drawText("2", 2 * columnWidth, rowBase + 40, paint);
        canvas.drawText("3", 3 * columnWidth, rowBase + 40, paint);
        canvas.drawText("4", columnWidth, rowBase + 40 + columnWidth, paint);
        canvas.drawText("5", 2 * columnWidth, rowBase + 40 + columnWidth, paint);
        canvas.drawText("6", 3 * columnWidth, rowBase + 40 + columnWidth, paint);
        canvas.drawText("7", columnWidth,  rowBase+ 40 + 2 * columnWidth, paint);
        canvas.drawText("8", 2 * columnWidth, rowBase + 40 + 2 * columnWidth, paint);
        canvas.drawText("9", 3 * columnWidth, rowBase + 40 + 2 * columnWidth, paint);
        canvas.drawText("0", 2 * columnWidth, rowBase + 40 + 3 * columnWidth, paint);
        canvas.drawText("取消", 3 * columnWidth,  rowBase + 40 + 3 * columnWidth, paint);
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);//设置抗锯齿
        paint.setStyle(Paint.Style.STROKE);//设置空心
        canvas.drawCircle(columnCenters[0] , rowCenters[0], 70, paint);
        canvas.drawCircle(columnCenters[1] , rowCenters[0], 70, paint);
        canvas.drawCircle(columnCenters[2] , rowCenters[0], 70, paint);
        canvas.drawCircle(columnCenters[0] , rowCenters[1], 70, paint);
        canvas.drawCircle(columnCenters[1] , rowCenters[1], 70, paint);
        canvas.drawCircle(columnCenters[2]  ,rowCenters[1], 70, paint);
        canvas.drawCircle(columnCenters[0] , rowCenters[2], 70, paint);
        canvas.drawCircle(columnCenters[1] , rowCenters[2], 70, paint);
        canvas.drawCircle(columnCenters[2] , rowCenters[2], 70, paint);
        canvas.drawCircle(columnCenters[1] , rowCenters[3], 70, paint);
        // downX is set whenever the touch x falls in a key column, but downY only when a row also
        // matches, so a highlight needs both to be non-zero.
        if(downX > 0 && downY > 0) {
            if(touchState == 0) {
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(downX , downY, 70, paint);
            } else if(touchState == 1) {
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(downX , downY, 70, paint);
                // Zeroing here shows the released outline for one frame only; the next redraw has
                // no highlight.
                downX = 0;
                downY = 0;
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns reporting off.
     */
    public void setOnNumberClick(OnNumberClickListener listener) {
        this.listener = listener;
    }
}
