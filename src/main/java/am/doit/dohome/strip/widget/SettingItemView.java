/*
 * A settings row with a title and a content text, both read from XML attributes together with the
 * content color. The constructor inflates the layout and stores the attribute values.
 * onFinishInflate then finds the two TextViews and applies the values, so setContent depends on it
 * having run.
 */
package am.doit.dohome.strip.widget;

import am.doit.dohome.strip.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;

public class SettingItemView extends ConstraintLayout {
    private String title, content;
    private int colorContent;
    private TextView tvTitle, tvContent;

    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(getContext()).inflate(R.layout.view_setting_item, this, true);
        initAttrs(attrs, defStyleAttr);
    }

    private void initAttrs(AttributeSet attrs, int defStyleAttr) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.SettingItemView, defStyleAttr, 0);
        title = array.getString(R.styleable.SettingItemView_siv_title);
        content = array.getString(R.styleable.SettingItemView_siv_content);
        // Falls back to Color.GRAY when the attribute is absent.
        colorContent = array.getColor(R.styleable.SettingItemView_sic_content_color, Color.GRAY);
        array.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        tvTitle = findViewById(R.id.textview_title);
        tvTitle.setText(title);
        tvContent = findViewById(R.id.textview_content);
        tvContent.setTextColor(colorContent);
        tvContent.setText(content);
    }

    public void setContent(CharSequence content) {
        tvContent.setText(content);
        // Auto-sizing is switched on only here, after new text is set, using uniform sizes from 11
        // to 16 dip in steps of 1.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvContent, 11, 16, 1, TypedValue.COMPLEX_UNIT_DIP);
    }
}
