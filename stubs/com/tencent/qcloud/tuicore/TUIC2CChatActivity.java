package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for the TUIKit one-to-one (C2C) chat screen (plain chat stand-in, declared in the
 * app manifest): it names the chat partner from the extras TUICore.startActivity passes
 * ("chatName", else "chatId") and holds no conversation.
 */
public class TUIC2CChatActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("chatName");
        if (name == null) {
            name = getIntent().getStringExtra("chatId");
        }
        setTitle(name);
        TextView text = new TextView(this);
        text.setId(android.R.id.text1);
        text.setText(name);
        setContentView(text);
    }
}
