/*
 * Builds a new group chat in two steps, starting from a screen where the user types a group name.
 * Tapping the add-member button opens AddChatGroupMemberActivity for a result. When that screen
 * returns RESULT_OK with a "newmembers" array, onActivityResult shows a progress dialog and
 * creates the group through the Hyphenate EMClient on a background thread. On success it opens
 * ChatActivity on the new group and finishes. On failure it only dismisses the dialog and shows a
 * toast.
 */
package com.torrivio.ydhospital.chat.chatUi.ui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.exceptions.HyphenateException;
import com.torrivio.ydhospital.R;
import com.torrivio.ydhospital.view.widget.HeaderBar;

public class AddChatGroupActivity extends AppCompatActivity {
    @BindView(R.id.choose_group)
    TextView chooseGroup;
    @BindView(R.id.chat_group_name)
    EditText chatGroupName;
    @BindView(R.id.chat_add_member)
    ImageButton chatAddMember;
    HeaderBar mHeader;



    /**
     * Created anew for each accepted result and dismissed from both branches of the creation
     * thread, so it is only valid after onActivityResult has run.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_new_group);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        mHeader = new HeaderBar(this);
        mHeader.setDefaultBackIcon();
        mHeader.setTitle("发起群聊");
    }

    /**
     * Both clickable views are wired here by the binding class. The choose_group view just opens
     * GroupsActivity and expects no result.
     */
    @OnClick({R.id.choose_group, R.id.chat_add_member})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.choose_group:
                Intent intent = new Intent(this, GroupsActivity.class);
                startActivity(intent);
                break;
            case R.id.chat_add_member:
                // A name of only spaces counts as empty, because it is trimmed before the check
                // and again when it is passed on.
                if (TextUtils.isEmpty(chatGroupName.getText().toString().trim())){
                    Toast.makeText(this,"请先输入群组名称",Toast.LENGTH_SHORT).show();
                }else {
                    Intent chatIntent = new Intent(this, AddChatGroupMemberActivity.class);
                    chatIntent.putExtra("groupName",chatGroupName.getText().toString().trim());
                    // Only resultCode is checked in onActivityResult, so request code 0 is not
                    // used to tell results apart.
                    startActivityForResult(chatIntent,0);
                }
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        final String st = getResources().getString(R.string.Is_to_create_a_group_chat);
        final String st2 = getResources().getString(R.string.Failed_to_create_groups);
        // A cancelled or back-pressed member screen returns a result other than RESULT_OK, so no
        // group is created and no dialog is shown.
        if (resultCode == RESULT_OK) {
			//new group
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(st);
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.show();

			// create group
			new Thread(new Runnable() {
				// createGroup is a blocking network call, so it runs off the main thread, and
				// every UI change below goes back through runOnUiThread.
				public void run() {
					String groupName = chatGroupName.getText().toString().trim();
					String[] newmembers = data.getStringArrayExtra("newmembers");
					try {
						EMGroupManager.EMGroupOptions option = new EMGroupManager.EMGroupOptions();
						// The group allows at most 200 users, invitees join without confirming,
						// and any member may invite others.
						option.maxUsers = 200;

						String s2 =getString(R.string.invite_join_group);

						// The invitation reason is the current user id, then the invite_join_group
						// text, then the group name, joined with no separators.
						String s4 =EMClient.getInstance().getCurrentUser()+s2+groupName;
						option.inviteNeedConfirm = false;
						option.style =EMGroupManager.EMGroupStyle. EMGroupStylePrivateMemberCanInvite;
						// The description is passed as null, and the member ids are the ones
						// chosen on the member screen.
						final  EMGroup emGroup=EMClient.getInstance().groupManager().createGroup(groupName, null, newmembers, s4,option);

						runOnUiThread(new Runnable() {
							public void run() {
								progressDialog.dismiss();
								setResult(RESULT_OK);
								// chatType 2 marks the chat as a group chat, and the new group's
								// id is sent as "userId" so ChatActivity opens that group.
								Intent intent = new Intent(AddChatGroupActivity.this, ChatActivity.class);
								// it is group chat
								intent.putExtra("chatType", 2);
								intent.putExtra("userId", emGroup.getGroupId());
								startActivity(intent);
								finish();
							}
						});
					} catch (final HyphenateException e) {
						// Only HyphenateException is caught here; the toast shows the
						// Failed_to_create_groups text followed by the SDK's message.
						runOnUiThread(new Runnable() {
							public void run() {
								progressDialog.dismiss();
								Toast.makeText(AddChatGroupActivity.this, st2 + e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
							}
						});
					}
				}
			}).start();
		}
    }
}
