package com.app.booster.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import com.app.booster.R;

import app.ui.AppSettings;
import app.ui.HeaderBarBinding;
import app.ui.LockPasswordActivity;
import app.ui.ToastUtils2;

/**
 * The security question. Set mode saves a question and its answer; forget mode checks the answer against the saved one
 * and, when it matches, lets the user set a new lock password.
 */
public class KYCLockerAnswerSetActivity extends AppCompatActivity {
    public static final String EXTRA_FORGET = "forget";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_answer_set);
        HeaderBarBinding header = HeaderBarBinding.bind(findViewById(R.id.header));
        header.titleText.setText(R.string.lock_set_security_question);
        header.backButton.setOnClickListener(v -> finish());
        Spinner question = findViewById(R.id.sp_question);
        EditText answer = findViewById(R.id.et_answer);
        boolean forget = getIntent().getBooleanExtra(EXTRA_FORGET, false);
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            String text = answer.getText().toString().trim();
            if (text.isEmpty()) {
                return;
            }
            Pair<Integer, String> entered = Pair.create(question.getSelectedItemPosition(), text);
            if (!forget) {
                AppSettings.storePendingPair(entered);
                finish();
            } else if (entered.equals(AppSettings.loadSavedPair())) {
                startActivity(new Intent(this, LockPasswordActivity.class));
                finish();
            } else {
                ToastUtils2.show(getString(R.string.lock_answer_wrong));
            }
        });
    }
}
