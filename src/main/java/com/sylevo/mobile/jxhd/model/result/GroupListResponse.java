/*
 * Groups are read through getters. Only type has a setter, which lets a caller change a group's
 * relation in place.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

/**
 * The class groups getGroupList returns. type tells the user's relation to a group: "1" a
 * member (may leave), "2" not a member (may join), "3" the manager (may dismiss).
 */
public class GroupListResponse {

    private List<ClassGroupItem> groupList;

    public List<ClassGroupItem> getGroupList() {
        return groupList;
    }

    public static class ClassGroupItem {
        private String groupId;
        private String name;
        private String type;

        public String getGroupId() {
            return groupId;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        /**
         * Takes the same "1"/"2"/"3" codes that getType returns; the value is not checked.
         */
        public void setType(String type) {
            this.type = type;
        }
    }
}
