/*
 * Butter Knife binding that attaches the optional toolbar to BaseActivity and detaches it on
 * unbind.
 */
package com.dorvarex.calculatorvault.gallery.ui;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.dorvarex.calculatorvault.gallery.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;

    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        this.target = target;
        // The optional lookup leaves mToolbar null when the layout has no toolbar.
        target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        // Clearing target makes a second unbind do nothing.
        if (target != null) {
            target.mToolbar = null;
            target = null;
        }
    }
}
