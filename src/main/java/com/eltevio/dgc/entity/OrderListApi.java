package com.eltevio.dgc.entity;

/**
 * Holds the user group bean that member rows show as tags.
 */
public class OrderListApi {

    public static class OrderBean {

        public static class UserGroupBean {
            /**
             * The tag's text. label_color goes through Color.parseColor, which throws on a string
             * it can't read.
             */
            private String label_name;
            /** A colour such as "#3F51B5". */
            private String label_color;

            public String getLabel_name() {
                return label_name;
            }

            public String getLabel_color() {
                return label_color;
            }
        }
    }
}
