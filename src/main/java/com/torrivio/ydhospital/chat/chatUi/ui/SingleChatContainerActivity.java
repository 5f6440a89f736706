/*
 * Shows the conversation list under a header with a back icon and the conversation-list title.
 */
package com.torrivio.ydhospital.chat.chatUi.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.view.widget.HeaderBar;

/**
 * Hosts a ConversationListFragment (doctors and groups) in single_content.
 */
public class SingleChatContainerActivity extends AppCompatActivity {
    @BindView(R.id.single_content)
    FrameLayout singleContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_chat_container);
        // Binds singleContent, which the transaction below needs for its container id.
        ButterKnife.bind(this);
        HeaderBar header = new HeaderBar(this);
        header.setDefaultBackIcon();
        header.setTitle(R.string.chat_conversation_list);
        // A restored activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // setConversation_type is never called, so the type stays null, which is not
            // TYPE_PATIENT, and the list shows doctors and groups.
            getSupportFragmentManager().beginTransaction()
                    .replace(singleContent.getId(), new ConversationListFragment())
                    .commit();
        }
    }
}
