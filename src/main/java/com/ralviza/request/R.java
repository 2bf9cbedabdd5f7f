package com.ralviza.request;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_launcher = 0x7f070085;
        private drawable() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f0e0036;

        private string() {
        }
    }

}
