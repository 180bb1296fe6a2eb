/*
 * Screen for editing a short note. It opens with a starting note from the "note" extra and shows
 * that text unless it equals the placeholder "备注信息". Input is capped by a MaxTextLengthFilter of
 * 50. Commit returns RESULT_OK with the typed text under EXTRA_NOTE. The back row and the hardware
 * back key also return RESULT_OK, but with no extra, so a caller tells commit from cancel by
 * whether EXTRA_NOTE is present, not by the result code. Views and clicks are wired by
 * AddNoteActivity_ViewBinding.
 */
package com.bravinex.cyhshop.ui.buy.addNote;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bravinex.baselib.base.YCBaseActivity;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.utils.MaxTextLengthFilter;
import com.bravinex.mobile.caicommonkit.core.util.CaiActivityUtils;

public class AddNoteActivity extends YCBaseActivity {
    public static final String EXTRA_NOTE = "note";

    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.edit_note)
    EditText edit_note;

    /**
     * The note argument is the starting text, stored under EXTRA_NOTE.
     */
    public static Intent createIntent(Context context, String note) {
        final Intent intent = new Intent(context, AddNoteActivity.class);
        intent.putExtra(EXTRA_NOTE, note);
        // Leaves it to CaiActivityUtils whether this intent needs a new-task flag for the given
        // context.
        CaiActivityUtils.addNewTaskFlagIfNoActivity(intent, context);
        return intent;
    }

    /**
     * Uses startActivity, so no result comes back. A caller that needs the edited note must start
     * createIntent for a result instead.
     */
    public static void launch(Context context, String note) {
        context.startActivity(createIntent(context, note));
    }

    @OnClick({R.id.tv_commit,R.id.ll_back}) void OnClickView(View view){
        switch (view.getId()){
            case R.id.tv_commit:
                Intent intent=new Intent();
                // getText().toString() yields an empty string, not null, when nothing was typed.
                intent.putExtra(EXTRA_NOTE,edit_note.getText().toString());
                setResult(RESULT_OK,intent);
                finish();

                break;
            case R.id.ll_back:
                Intent cancel=new Intent();
                // Same result code as commit but without EXTRA_NOTE, so the caller's
                // getStringExtra sees null here.
                setResult(RESULT_OK,cancel);
                finish();
                break;

        }
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        String note=getIntent().getStringExtra(EXTRA_NOTE);
        // The placeholder text is not copied into the field, so the user starts from an empty box
        // instead of having to delete it.
        if(!"备注信息".equals(note))
        edit_note.setText(note);
    }

    @Override
    protected void initListeners() {
        tv_back.setText("备注");
        edit_note.setFilters(new InputFilter[]{new MaxTextLengthFilter(50)});

    }


    @Override
    protected int getLayoutId() {
        return R.layout.ac_addnote;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    /**
     * 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        // Back is handled fully here, with the same empty cancel result as the back row. Returning
        // false without calling super keeps the default back handling from also running; every
        // other key goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            Intent cancel=new Intent();
            setResult(RESULT_OK,cancel);
            finish();
            return false;
        }else{
            return super.onKeyDown(keyCode,event);
        }
    }

}
