/*
 * Holds an int status code, a String message and a Data payload. Data groups two lists of Bean
 * items, each list with its own URL string beside it, plus one more string. Every class here only
 * stores values: getters return the stored value or list reference as is, and setters overwrite it
 * with no checks or copies. Unset ints read as 0 and unset references as null. Data and Bean are
 * inner (non-static) classes, so code outside an instance must create them as outer.new Data() or
 * outer.new Bean().
 */
package com.oblevia.common.bean;

import java.util.List;

public class HomepageGetHomeMallListBean {
    private int code;
    /**
     * Null until setData is called, so reading books or clothing needs a null check on getData()
     * first.
     */
    private Data data;
    private String msg;
    public int getCode() {
        return code;
    }
    public void setCode(int code) {
        this.code = code;
    }
    public Data getData() {
        return data;
    }
    public void setData(Data data) {
        this.data = data;
    }
    public String getMsg() {
        return msg;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }


    /**
     * Books and clothing use the same Bean type. Each list's URL string is stored on its own, so
     * setting a list never updates its URL, and setting a URL never updates its list.
     */
    public class Data{
        private List<Bean> books;

        private String booksurl;

        private List<Bean> clothing;

        private String clothingurl;

        private String homepage;

        /**
         * Returns the stored list itself, so items added or removed through it change this Data
         * too.
         */
        public List<Bean> getBooks() {
            return books;
        }

        public void setBooks(List<Bean> books) {
            this.books = books;
        }

        public String getClothingurl() {
            return clothingurl;
        }

        public void setClothingurl(String clothingurl) {
            this.clothingurl = clothingurl;
        }

        public List<Bean> getClothing() {
            return clothing;
        }

        public void setClothing(List<Bean> clothing) {
            this.clothing = clothing;
        }

        public String getBooksurl() {
            return booksurl;
        }

        public void setBooksurl(String booksurl) {
            this.booksurl = booksurl;
        }

        public String getHomepage() {
            return homepage;
        }

        public void setHomepage(String homepage) {
            this.homepage = homepage;
        }
    }

    public class Bean{

        private String goodsName;

        private int homepageId;

        private int homepageOther;

        private String homepagePicture;

        /**
         * Held as a String, unlike the int fields around it, so comparing two values as text puts
         * "10" before "9".
         */
        private String homepageSort;

        private int homepageState;

        private int homepageType;

        public int getHomepageId() {
            return homepageId;
        }

        public void setHomepageId(int homepageId) {
            this.homepageId = homepageId;
        }

        public int getHomepageType() {
            return homepageType;
        }

        public void setHomepageType(int homepageType) {
            this.homepageType = homepageType;
        }

        public int getHomepageOther() {
            return homepageOther;
        }

        public void setHomepageOther(int homepageOther) {
            this.homepageOther = homepageOther;
        }

        public int getHomepageState() {
            return homepageState;
        }

        public void setHomepageState(int homepageState) {
            this.homepageState = homepageState;
        }

        public String getHomepageSort() {
            return homepageSort;
        }

        public void setHomepageSort(String homepageSort) {
            this.homepageSort = homepageSort;
        }

        public String getHomepageCreate() {
            return homepageCreate;
        }

        public void setHomepageCreate(String homepageCreate) {
            this.homepageCreate = homepageCreate;
        }

        public String getHomepagePicture() {
            return homepagePicture;
        }

        public void setHomepagePicture(String homepagePicture) {
            this.homepagePicture = homepagePicture;
        }

        /**
         * Declared below its accessors; Java fields are visible across the whole class body, so
         * the placement changes nothing.
         */
        private String homepageCreate;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }
    }

}
