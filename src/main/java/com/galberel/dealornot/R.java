package com.galberel.dealornot;

public final class R {
    public static final class anim {
        public static final int fade_in=0x7f040000;
        public static final int moveleft=0x7f040001;
        public static final int moveright=0x7f040002;
        public static final int rotate=0x7f040003;
        public static final int slide_in_left=0x7f040004;
        public static final int slide_in_right=0x7f040005;
        public static final int slide_out_right=0x7f040006;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f060000;
        public static final int activity_vertical_margin=0x7f060001;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int back2=0x7f020001;
        public static final int back3=0x7f020002;
        public static final int banker2=0x7f020003;
        public static final int border=0x7f020004;
        public static final int bordernopad=0x7f020005;
        public static final int case1=0x7f020006;
        public static final int case10=0x7f020007;
        public static final int case11=0x7f020008;
        public static final int case12=0x7f020009;
        public static final int case13=0x7f02000a;
        public static final int case14=0x7f02000b;
        public static final int case15=0x7f02000c;
        public static final int case16=0x7f02000d;
        public static final int case17=0x7f02000e;
        public static final int case18=0x7f02000f;
        public static final int case19=0x7f020010;
        public static final int case2=0x7f020011;
        public static final int case20=0x7f020012;
        public static final int case21=0x7f020013;
        public static final int case22=0x7f020014;
        public static final int case23=0x7f020015;
        public static final int case24=0x7f020016;
        public static final int case25=0x7f020017;
        public static final int case26=0x7f020018;
        public static final int case3=0x7f020019;
        public static final int case4=0x7f02001a;
        public static final int case5=0x7f02001b;
        public static final int case6=0x7f02001c;
        public static final int case7=0x7f02001d;
        public static final int case8=0x7f02001e;
        public static final int case9=0x7f02001f;
        public static final int deal=0x7f020020;
        public static final int dealicon=0x7f020021;
        public static final int dealicon2=0x7f020022;
        public static final int helpicon=0x7f020023;
        public static final int ic_launcher=0x7f020024;
        public static final int iconrank1=0x7f020025;
        public static final int iconrank2=0x7f020026;
        public static final int iconrank3=0x7f020027;
        public static final int menudeal=0x7f020028;
        public static final int moneycase=0x7f020029;
        public static final int moneycase2=0x7f02002a;
        public static final int opencase=0x7f02002b;
        public static final int scoreicon=0x7f02002c;
        public static final int swap=0x7f02002d;
        public static final int transition=0x7f02002e;
        public static final int yellow=0x7f02002f;
        public static final int yellow2=0x7f020030;
    }
    public static final class id {
        public static final int MoreApps=0x7f0a0056;
        public static final int action_settings=0x7f0a0055;
        public static final int adView=0x7f0a0046;
        public static final int btad=0x7f0a0048;
        public static final int btlastoffers=0x7f0a0040;
        public static final int btok=0x7f0a004f;
        public static final int button1=0x7f0a0001;
        public static final int button10=0x7f0a002c;
        public static final int button11=0x7f0a002d;
        public static final int button12=0x7f0a002e;
        public static final int button13=0x7f0a002f;
        public static final int button14=0x7f0a0029;
        public static final int button15=0x7f0a0031;
        public static final int button16=0x7f0a0032;
        public static final int button17=0x7f0a0033;
        public static final int button18=0x7f0a0034;
        public static final int button19=0x7f0a0035;
        public static final int button2=0x7f0a0002;
        public static final int button20=0x7f0a0036;
        public static final int button21=0x7f0a0030;
        public static final int button22=0x7f0a0037;
        public static final int button23=0x7f0a0038;
        public static final int button24=0x7f0a0039;
        public static final int button25=0x7f0a003a;
        public static final int button26=0x7f0a003b;
        public static final int button3=0x7f0a0005;
        public static final int button4=0x7f0a0007;
        public static final int button5=0x7f0a0027;
        public static final int button6=0x7f0a0028;
        public static final int button7=0x7f0a0026;
        public static final int button8=0x7f0a002a;
        public static final int button9=0x7f0a002b;
        public static final int caselayout=0x7f0a0025;
        public static final int caseleft=0x7f0a0044;
        public static final int caseleftlayout=0x7f0a0000;
        public static final int caseleftnum=0x7f0a0045;
        public static final int command=0x7f0a003e;
        public static final int commandlayout=0x7f0a003d;
        public static final int imageView1=0x7f0a0047;
        public static final int ivHigh1=0x7f0a004a;
        public static final int ivHigh2=0x7f0a004c;
        public static final int ivHigh3=0x7f0a004e;
        public static final int ivcase=0x7f0a0050;
        public static final int lastoffer=0x7f0a003f;
        public static final int prizelayout1=0x7f0a000f;
        public static final int prizelayout2=0x7f0a0017;
        public static final int relativeLayout1=0x7f0a0006;
        public static final int scrollView1=0x7f0a000e;
        public static final int textView1=0x7f0a0008;
        public static final int textView10=0x7f0a0014;
        public static final int textView11=0x7f0a0015;
        public static final int textView12=0x7f0a0016;
        public static final int textView13=0x7f0a0010;
        public static final int textView14=0x7f0a0018;
        public static final int textView15=0x7f0a001a;
        public static final int textView16=0x7f0a001b;
        public static final int textView17=0x7f0a001c;
        public static final int textView18=0x7f0a001d;
        public static final int textView19=0x7f0a001e;
        public static final int textView2=0x7f0a0009;
        public static final int textView20=0x7f0a001f;
        public static final int textView21=0x7f0a0020;
        public static final int textView22=0x7f0a0021;
        public static final int textView23=0x7f0a0022;
        public static final int textView24=0x7f0a0023;
        public static final int textView25=0x7f0a0024;
        public static final int textView26=0x7f0a0019;
        public static final int textView3=0x7f0a000b;
        public static final int textView4=0x7f0a000a;
        public static final int textView5=0x7f0a000c;
        public static final int textView6=0x7f0a000d;
        public static final int textView7=0x7f0a0011;
        public static final int textView8=0x7f0a0012;
        public static final int textView9=0x7f0a0013;
        public static final int textlayout=0x7f0a003c;
        public static final int tvHigh1=0x7f0a0049;
        public static final int tvHigh2=0x7f0a004b;
        public static final int tvHigh3=0x7f0a004d;
        public static final int tvPrices=0x7f0a0052;
        public static final int tvcomment=0x7f0a0004;
        public static final int tvprice1=0x7f0a0054;
        public static final int tvround1=0x7f0a0053;
        public static final int tvrounds=0x7f0a0051;
        public static final int tvtitle=0x7f0a0003;
        public static final int yourcase=0x7f0a0042;
        public static final int yourcaselayout=0x7f0a0041;
        public static final int yourcasepic=0x7f0a0043;
    }
    public static final class layout {
        public static final int activity_database=0x7f030000;
        public static final int activity_game_summary=0x7f030001;
        public static final int activity_help=0x7f030002;
        public static final int activity_main=0x7f030003;
        public static final int activity_main_menu=0x7f030004;
        public static final int activity_scores=0x7f030005;
        public static final int banker=0x7f030006;
        public static final int caseopen=0x7f030007;
        public static final int offers=0x7f030008;
        public static final int switchcase=0x7f030009;
    }
    public static final class menu {
        public static final int database=0x7f090000;
        public static final int game_summary=0x7f090001;
        public static final int help=0x7f090002;
        public static final int main=0x7f090003;
        public static final int main_menu=0x7f090004;
        public static final int scores=0x7f090005;
    }
    public static final class raw {
        public static final int banker=0x7f050000;
        public static final int deal=0x7f050001;
        public static final int ending=0x7f050002;
        public static final int openbig=0x7f050003;
        public static final int opensmall=0x7f050004;
        public static final int theme=0x7f050005;
        public static final int thinking=0x7f050006;
    }
    public static final class string {
        public static final int action_settings=0x7f070001;
        public static final int app_name=0x7f070000;
        public static final int hello_world=0x7f070002;
        public static final int title_activity_database=0x7f070005;
        public static final int title_activity_game_summary=0x7f070007;
        public static final int title_activity_help=0x7f070004;
        public static final int title_activity_main_menu=0x7f070003;
        public static final int title_activity_scores=0x7f070006;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080001;
        public static final int AppTheme=0x7f080002;
        public static final int ButtonText=0x7f080000;
        public static final int Theme_MyTheme=0x7f080003;
        public static final int dialog_animation=0x7f080004;
    }
}
