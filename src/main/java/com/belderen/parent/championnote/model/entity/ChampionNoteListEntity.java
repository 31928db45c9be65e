/*
 * Holds one page of champion notes as a plain data object. The outer type plugs a Page into
 * BaseEntity as its data, Page carries the paging counters and the list of notes, and each Note
 * carries one note's fields. All state goes through getters and setters with no checks, so an
 * unset list stays null and unset numbers stay zero.
 */
package com.belderen.parent.championnote.model.entity;

import com.belderen.parent.base.entity.BaseEntity;

import java.util.List;

/**
 * Function: Champion-note List Entity
 */

public class ChampionNoteListEntity extends BaseEntity<ChampionNoteListEntity.Page> {

    /**
     * Paging numbers that arrive with the notes; nothing here checks that they agree with each
     * other or with the size of notes.
     */
    public static class Page {

        private int pageNum;
        private int pageSize;
        private int total;
        private int pages;
        /**
         * Stays null until setNotes is called, so readers must handle null as well as an empty
         * list.
         */
        private List<Note> notes;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public List<Note> getNotes() {
            return notes;
        }

        public void setNotes(List<Note> notes) {
            this.notes = notes;
        }

        /**
         * One note. It stores both a date string and a numeric time, and nothing here keeps the
         * two in step.
         */
        public static class Note {
            private long id;
            private String title;
            private String content;
            private String date;
            private String author;
            private long time;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getAuthor() {
                return author;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }
        }

    }

}
