/*
 * Builds a centered confirm popup with a title, a message, a cancel button and a confirm button,
 * on XPopup's CenterPopupView. The config methods only store values in fields and return this, so
 * calls can be chained. onCreate finds the views in the getImplLayoutId layout and copies those
 * stored values into them. Settings made after onCreate therefore do not reach the screen. A click
 * on either button runs that button's listener and then dismisses the popup.
 */
package am.doit.dohome.strip.widget.dialog;

import am.doit.dohome.strip.R;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class AppConfirmPopupView extends CenterPopupView implements View.OnClickListener  {
    protected TextView labelTitle, labelContent, labelCancel, labelCommit;
    protected CharSequence title, content;
    protected OnCancelListener cancelListener;
    private OnConfirmListener confirmListener;
    private CharSequence commitBtnText, cancelBtnText;
    /**
     * Zero means no color was set, so the layout's own text color stays; a color resource that
     * resolves to 0 is treated the same way.
     */
    private int commitBtnColor = 0;
    private boolean cancelBtnHide = false;

    public AppConfirmPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        labelTitle = findViewById(R.id.labelTitle);
        labelTitle.setText(title);
        labelContent = findViewById(R.id.labelContent);
        labelContent.setText(content);
        labelCancel = findViewById(R.id.labelCancel);
        // A null text keeps whatever label text the layout defines.
        if(cancelBtnText!=null){
            labelCancel.setText(cancelBtnText);
        }
        // GONE removes both the cancel label and the button_divider view, so neither takes up
        // space.
        if(cancelBtnHide) {
            findViewById(R.id.button_divider).setVisibility(GONE);
            labelCancel.setVisibility(GONE);
        }
        labelCancel.setOnClickListener(this);

        labelCommit = findViewById(R.id.labelConfirm);
        labelCommit.setOnClickListener(this);

        if(commitBtnText!=null){
            labelCommit.setText(commitBtnText);
        }
        if(commitBtnColor != 0){
            labelCommit.setTextColor(commitBtnColor);
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.app_confirm_popup_view;
    }

    @Override
    public void onClick(View v) {

        // A cancel click with no cancel listener fails this test; since it is not the confirm
        // label either, it only dismisses.
        if(v == labelCancel && cancelListener != null){
            cancelListener.onCancel();
        }
        else if(v == labelCommit){
            if(confirmListener != null)
                confirmListener.onConfirm();
        }
        // Runs for every click on either label, after the matching listener has run.
        dismiss();
    }

    /**
     * This two-argument form always keeps the cancel button visible.
     */
    public AppConfirmPopupView configListener(OnCancelListener cancelListener, OnConfirmListener confirmListener) {
        return configListener(false, cancelListener, confirmListener);
    }
    /**
     * Passes a null cancel listener, so the cancel button only dismisses.
     */
    public AppConfirmPopupView configListener(boolean cancelBtnHide, OnConfirmListener confirmListener) {
        return configListener(cancelBtnHide, null, confirmListener);
    }
    public AppConfirmPopupView configListener(boolean cancelBtnHide, OnCancelListener cancelListener, OnConfirmListener confirmListener) {
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        this.cancelBtnHide = cancelBtnHide;
        return this;
    }

    public AppConfirmPopupView configContent(CharSequence title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    /**
     * Writes the same confirmListener field as configListener, so whichever call comes last wins.
     */
    public AppConfirmPopupView configCommitButton(CharSequence text, OnConfirmListener listener){
        this.commitBtnText = text;
        this.confirmListener = listener;
        return this;
    }

    /**
     * Overwrites the cancel listener and hide flag that configListener may have set; the last call
     * wins.
     */
    public AppConfirmPopupView configCancelButton(boolean hide, CharSequence text, OnCancelListener listener){
        this.cancelBtnText = text;
        this.cancelListener = listener;
        this.cancelBtnHide = hide;
        return this;
    }

    public AppConfirmPopupView configCancelButton(CharSequence text, OnCancelListener listener){
        return configCancelButton(false, text, listener);
    }

    /**
     * Resolves the resource immediately, so commitBtnColor holds a color value rather than a
     * resource id.
     */
    public AppConfirmPopupView configCommitButtonColor(int resId){
        commitBtnColor = getResources().getColor(resId);
        return this;
    }

}
