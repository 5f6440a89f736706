// Stand-in for the Hyphenate chat SDK (not served by any registry): in-memory, only the members this app calls.
package com.hyphenate.chat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroup {
    private final String groupId;
    private final String groupName;
    private final String owner;
    private final List<String> members;
    private final List<String> admins = new CopyOnWriteArrayList<>();

    EMGroup(String groupId, String groupName, String owner, List<String> members) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.owner = owner;
        this.members = new CopyOnWriteArrayList<>(members);
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    /** The members other than the owner; the list is live and mutable. */
    public List<String> getMembers() {
        return members;
    }

    public String getOwner() {
        return owner;
    }

    public List<String> getAdminList() {
        return admins;
    }
}
