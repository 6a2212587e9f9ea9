/*
 * Builds a horizontal settings row in code: a weighted text column holding title and description,
 * then a value text, an icon that stays hidden until one is set, and a switch. The constructor
 * reads title, description and switch visibility from XML attributes, and the public setters
 * change them later. The listener is wired to the switch's click rather than its checked-change.
 * setItemEnable disables the row and the switch together and dims them to half alpha.
 */
package com.dorvarex.calculatorvault.gallery.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.dorvarex.calculatorvault.gallery.R;

/**
 * One settings row: a title, an optional description, a value on the right, an optional small icon
 * and an optional switch. Only a tap on the switch reports to the listener; setting it from code does not.
 */
public class MenuItemInformation extends LinearLayout {
    public interface OnMenuItemInfoListener {
        void onSwitchChanged(boolean checked);
    }

    public final TextView tvTitle;
    public final TextView tvDescription;
    public final TextView tvSub;
    public final ImageView imSub;
    public final SwitchCompat swAction;
    private OnMenuItemInfoListener mActionListener;

    public MenuItemInformation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        // 16dp in pixels; at density 2.0 this is 32 px at the sides and 16 px at top and bottom,
        // and the icon below becomes a 64 px (32dp) square.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        tvTitle = new TextView(context);
        tvTitle.setTextSize(16);
        tvDescription = new TextView(context);
        texts.addView(tvTitle);
        texts.addView(tvDescription);
        // Width 0 with weight 1 gives the text column all the space the value, icon and switch
        // leave, which pushes those three to the right edge.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvSub = new TextView(context);
        addView(tvSub);
        imSub = new ImageView(context);
        imSub.setVisibility(GONE);
        addView(imSub, new LayoutParams(padding * 2, padding * 2));
        swAction = new SwitchCompat(context);
        // A click listener fires only on user taps, after the switch has toggled, so isChecked
        // already gives the new state.
        swAction.setOnClickListener(v -> {
            if (mActionListener != null) {
                mActionListener.onSwitchChanged(swAction.isChecked());
            }
        });
        addView(swAction);
        // Attributes are read only after every child exists, because setDescription writes to
        // tvDescription; recycle releases the TypedArray once it has been read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MenuItemInformation);
        tvTitle.setText(a.getString(R.styleable.MenuItemInformation_mi_title));
        // Going through setDescription hides the description line when the attribute is missing or
        // empty.
        setDescription(a.getString(R.styleable.MenuItemInformation_mi_description));
        // Without the attribute the switch defaults to hidden.
        swAction.setVisibility(a.getBoolean(R.styleable.MenuItemInformation_mi_switch, false) ? VISIBLE : GONE);
        a.recycle();
    }

    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }

    public void setDescription(String description) {
        tvDescription.setText(description);
        // Both null and "" collapse the line with GONE, so the title sits alone in the vertical
        // centre.
        tvDescription.setVisibility(description == null || description.isEmpty() ? GONE : VISIBLE);
    }

    public void setTextSub(String text) {
        tvSub.setText(text);
    }

    public void setIconSub(int resId) {
        imSub.setImageResource(resId);
        // Setting an image also reveals the icon, which the constructor hid.
        imSub.setVisibility(VISIBLE);
    }

    public void setSwChecked(boolean checked) {
        swAction.setChecked(checked);
    }

    public void setmActionListener(OnMenuItemInfoListener listener) {
        mActionListener = listener;
    }

    public void setItemEnable(boolean enabled) {
        setEnabled(enabled);
        swAction.setEnabled(enabled);
        // Alpha on the row applies to every child, so the texts, icon and switch all dim at once.
        setAlpha(enabled ? 1f : 0.5f);
    }
}
