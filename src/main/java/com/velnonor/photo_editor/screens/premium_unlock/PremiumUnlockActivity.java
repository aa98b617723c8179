package com.velnonor.photo_editor.screens.premium_unlock;

import android.os.Bundle;

import com.photo_lab.photo_maker_editor.R;

import androidx.appcompat.app.AppCompatActivity;

/** The premium screen the editor opens: it only shows its page; nothing is unlocked. */
public final class PremiumUnlockActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_unlock);
    }
}
