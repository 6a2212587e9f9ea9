/*
 * Inflates view_search into itself and wires two of its children. After each text change,
 * edtSearch passes the full text to the listener's onSearchTextChanged. A tap on imCancel calls
 * onClose. While no listener is set, both paths do nothing.
 */
package com.dorvarex.calculatorvault.gallery.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dorvarex.calculatorvault.gallery.R;

/**
 * A search bar: a text field and a close icon. Every text change, setEdtSearch included, goes to
 * the listener, so setting "" resets a filter.
 */
public class SearchViewComponent extends LinearLayout {
    public SearchListener mSearchViewListener;
    public final EditText edtSearch;

    public SearchViewComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated views become children of this LinearLayout and the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_search, this, true);
        edtSearch = findViewById(R.id.edtSearch);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mSearchViewListener != null) {
                    mSearchViewListener.onSearchTextChanged(s.toString());
                }
            }
        });
        // The cancel icon clears no text itself; what closing does is up to the listener.
        findViewById(R.id.imCancel).setOnClickListener(v -> {
            if (mSearchViewListener != null) {
                mSearchViewListener.onClose();
            }
        });
    }

    public void setmSearchViewListener(SearchListener listener) {
        this.mSearchViewListener = listener;
    }

    public void setEdtSearch(String text) {
        edtSearch.setText(text);
    }

    public interface SearchListener {
        void onSearchTextChanged(String text);

        void onClose();
    }
}
