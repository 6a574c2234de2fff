/*
 * Plain public fields. voteStatus alone is an int and is compared as a number, while hasPass and
 * the rest are strings. Only the exact "0" in hasPass means approved, so null counts as waiting.
 */
package com.sylevo.mobile.jxhd.model.result;

import java.util.List;

/**
 * A page of getVoteList: the votes under "list".
 */
public class VoteListResponse {

    public List<VoteItem> list;

    public static class VoteItem {
        public String id;
        public String title;
        public String category;
        public String organiser;
        public String joinNum;
        public String time;
        /**
         * 1 voted, 2 may vote, 3 past the deadline.
         */
        public int voteStatus;
        public String optionType;
        /**
         * "0" approved, anything else waiting for approval.
         */
        public String hasPass;
    }
}
