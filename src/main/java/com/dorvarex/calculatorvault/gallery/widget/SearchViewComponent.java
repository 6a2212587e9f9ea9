package com.dorvarex.calculatorvault.gallery.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

/** A search bar: a text field that reports each change, and a close icon. */
public class SearchViewComponent extends LinearLayout {
    public final EditText edtSearch;
    public final ImageView imClose;
    public SearchListener mSearchViewListener;

    public SearchViewComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        edtSearch = new EditText(context);
        edtSearch.setSingleLine(true);
        imClose = new ImageView(context);
        imClose.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        addView(edtSearch, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(imClose, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mSearchViewListener != null) {
                    mSearchViewListener.onSearchTextChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        imClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSearchViewListener != null) {
                    mSearchViewListener.onClose();
                }
            }
        });
    }

    public void setmSearchViewListener(SearchListener listener) {
        mSearchViewListener = listener;
    }

    public void setEdtSearch(String text) {
        edtSearch.setText(text);
    }

    public interface SearchListener {
        void onSearchTextChanged(String text);

        void onClose();
    }
}
