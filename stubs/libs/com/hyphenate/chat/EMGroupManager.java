// Stand-in for the Hyphenate chat SDK (not served by any registry): in-memory, only the members this app calls.
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** Keeps the groups created in this process. */
public class EMGroupManager {
    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite,
        EMGroupStylePrivateMemberCanInvite,
        EMGroupStylePublicJoinNeedApproval,
        EMGroupStylePublicOpenJoin
    }

    public static class EMGroupOptions {
        public int maxUsers;
        public boolean inviteNeedConfirm;
        public EMGroupStyle style;
    }

    private final EMClient client;
    private final Map<String, EMGroup> groups = new LinkedHashMap<>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    /** The creator becomes the owner; the members are the given names (without the owner). */
    public EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason, EMGroupOptions option)
            throws HyphenateException {
        String owner = client.getCurrentUser();
        if (owner == null) throw new HyphenateException("User is not logged in");
        if (groupName == null || groupName.trim().isEmpty()) throw new HyphenateException("Group name is empty");
        List<String> members = new ArrayList<>();
        if (allMembers != null) {
            for (String m : allMembers) {
                if (m != null && !m.equals(owner) && !members.contains(m)) members.add(m);
            }
        }
        // Unlike the Hyphenate SDK, whose createGroup asks its server to make the group, this stub
        // builds it in memory with a random id and ignores desc, reason and option.
        EMGroup group = new EMGroup(UUID.randomUUID().toString().replace("-", ""), groupName, owner, members);
        synchronized (groups) {
            groups.put(group.getGroupId(), group);
        }
        return group;
    }

    public EMGroup getGroup(String groupId) {
        synchronized (groups) {
            return groups.get(groupId);
        }
    }

    public List<EMGroup> getAllGroups() {
        synchronized (groups) {
            return new ArrayList<>(groups.values());
        }
    }
}
