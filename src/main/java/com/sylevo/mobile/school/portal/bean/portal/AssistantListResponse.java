/*
 * Extends the shared response base with two lists: one of organisations alone and one of
 * organisations that each carry their assistants. AssistListBean reuses the org id and orgNamae by
 * inheriting from AssistOrgBean. AssistBean is Parcelable, so single assistants can be passed
 * between Android components.
 */
package com.sylevo.mobile.school.portal.bean.portal;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class AssistantListResponse extends DealResponse {

    public List<AssistOrgBean> assistOrgBeanList;
    public List<AssistListBean> assistBeanList;

    public static class AssistOrgBean implements Serializable {
        public String orgId;
        public String orgNamae;
    }

    public static class AssistListBean extends AssistOrgBean {
        public List<AssistBean> assistList;
    }

    public static class AssistBean implements Parcelable {
        public String assistantId;
        public String assistantName;

        public AssistBean(String assistantId, String assistantName) {
            this.assistantName = assistantName;
            this.assistantId = assistantId;
        }

        /**
         * Reads fields in the same order writeToParcel writes them, id then name; changing one
         * order without the other swaps the two values.
         */
        protected AssistBean(Parcel in) {
            assistantId = in.readString();
            assistantName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(assistantId);
            dest.writeString(assistantName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android looks up this static field by name to rebuild instances from a Parcel; newArray
         * sizes arrays for typed-array reads.
         */
        public static final Creator<AssistBean> CREATOR = new Creator<AssistBean>() {
            @Override
            public AssistBean createFromParcel(Parcel in) {
                return new AssistBean(in);
            }

            @Override
            public AssistBean[] newArray(int size) {
                return new AssistBean[size];
            }
        };
    }
}
