/*
 * Adds one membership flag; setMember returns this so calls can chain.
 */
package com.belderen.parent.rest.params;

public class MemberParams extends BaseParams {
    private boolean isMember;

    public MemberParams setMember(boolean member) {
        isMember = member;
        return this;
    }
}
