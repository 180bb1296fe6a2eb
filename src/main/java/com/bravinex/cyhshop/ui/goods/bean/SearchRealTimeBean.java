/*
 * Holds the result of a real-time search: a list of names, a request id and a list of Suggestion
 * entries. Each suggestion carries id, spm and word strings.
 */
package com.bravinex.cyhshop.ui.goods.bean;

import java.util.ArrayList;
import java.util.List;

public class SearchRealTimeBean {

    /**
     * names and suggestions start as empty ArrayLists, so on a fresh object they read as empty
     * lists rather than null. A setter can still replace either list with null, which brings back
     * the null case for later readers.
     */
    private List<String> names      = new ArrayList<>();
    private String       requestId;
    private List<Suggestion> suggestions = new ArrayList<>();

    public List<String> getNames() {
        return names;
    }

    public String getRequestId() {
        return requestId;
    }

    public List<Suggestion> getSuggestions() {
        return suggestions;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSuggestions(List<Suggestion> suggestions) {
        this.suggestions = suggestions;
    }

    public static class Suggestion {

        private String id;
        private String spm;
        private String word;

        public String getId() {
            return id;
        }

        public String getSpm() {
            return spm;
        }

        public String getWord() {
            return word;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSpm(String spm) {
            this.spm = spm;
        }

        public void setWord(String word) {
            this.word = word;
        }

    }
}
