package com.belreno.musicGame;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int ic_launcher=0x7f020000;
        public static final int icon=0x7f020001;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int anniu=0x7f040000;
        public static final int bad=0x7f040001;
        public static final int coll=0x7f040002;
        public static final int fanhui=0x7f040003;
        public static final int fengkuang=0x7f040004;
        public static final int great=0x7f040005;
        public static final int jiandan=0x7f040006;
        public static final int jinan=0x7f040007;
        public static final int kunnan=0x7f040008;
        public static final int kunnan1=0x7f040009;
        public static final int menu=0x7f04000a;
        public static final int menu1=0x7f04000b;
        public static final int miss1=0x7f04000c;
        public static final int miss2=0x7f04000d;
        public static final int perfect1=0x7f04000e;
        public static final int perfect2=0x7f04000f;
        public static final int putong=0x7f040010;
        public static final int ready=0x7f040011;
        public static final int renwushuohua=0x7f040012;
        public static final int saneryi=0x7f040013;
        public static final int shuohua1=0x7f040014;
        public static final int shuohua2=0x7f040015;
        public static final int wulinkaishi=0x7f040016;
        public static final int xuange=0x7f040017;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}
