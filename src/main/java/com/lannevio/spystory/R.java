package com.lannevio.spystory;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int b31=0x7f020000;
        public static final int back=0x7f020001;
        public static final int back_but=0x7f020002;
        public static final int backclick=0x7f020003;
        public static final int enter=0x7f020004;
        public static final int enter_but=0x7f020005;
        public static final int enterclick=0x7f020006;
        public static final int fav=0x7f020007;
        public static final int fav_but=0x7f020008;
        public static final int favadd=0x7f020009;
        public static final int favadd_but=0x7f02000a;
        public static final int favaddclick=0x7f02000b;
        public static final int favclick=0x7f02000c;
        public static final int favrem=0x7f02000d;
        public static final int favrem_but=0x7f02000e;
        public static final int favremclick=0x7f02000f;
        public static final int ic_action_search=0x7f020010;
        public static final int ic_launcher=0x7f020011;
        public static final int l1=0x7f020012;
        public static final int l10=0x7f020013;
        public static final int l11=0x7f020014;
        public static final int l12=0x7f020015;
        public static final int l13=0x7f020016;
        public static final int l14=0x7f020017;
        public static final int l15=0x7f020018;
        public static final int l2=0x7f020019;
        public static final int l3=0x7f02001a;
        public static final int l4=0x7f02001b;
        public static final int l5=0x7f02001c;
        public static final int l6=0x7f02001d;
        public static final int l7=0x7f02001e;
        public static final int l8=0x7f02001f;
        public static final int l9=0x7f020020;
        public static final int minus=0x7f020021;
        public static final int minus_but=0x7f020022;
        public static final int minusclick=0x7f020023;
        public static final int next=0x7f020024;
        public static final int next_but=0x7f020025;
        public static final int nextclick=0x7f020026;
        public static final int okhra=0x7f020027;
        public static final int okhra_but=0x7f020028;
        public static final int okhraclick=0x7f020029;
        public static final int plus=0x7f02002a;
        public static final int plus_but=0x7f02002b;
        public static final int plusclick=0x7f02002c;
        public static final int pre=0x7f02002d;
        public static final int preclick=0x7f02002e;
        public static final int previous_but=0x7f02002f;
        public static final int share=0x7f020030;
        public static final int share_but=0x7f020031;
        public static final int shareclick=0x7f020032;
        public static final int sms=0x7f020033;
        public static final int sms_but=0x7f020034;
        public static final int smsclick=0x7f020035;
    }
    public static final class id {
        public static final int Gallery01=0x7f070005;
        public static final int Story_type=0x7f07001d;
        public static final int Titlelistview=0x7f070004;
        public static final int abed=0x7f070000;
        public static final int abed1=0x7f07001c;
        public static final int bramej_2o5ra=0x7f070021;
        public static final int favlayout=0x7f070009;
        public static final int favlistview=0x7f07000b;
        public static final int favtitlelay=0x7f07000c;
        public static final int favtitlelist=0x7f07000f;
        public static final int googleDialog=0x7f070007;
        public static final int googleGallery=0x7f070006;
        public static final int googleStoryTitle=0x7f070002;
        public static final int googleTitleResult=0x7f070026;
        public static final int googleabedmain=0x7f07001e;
        public static final int googlefav=0x7f07000a;
        public static final int googlefavtitle=0x7f07000e;
        public static final int googlelastfav=0x7f070014;
        public static final int googlemain=0x7f07001f;
        public static final int googlestorytype=0x7f07002b;
        public static final int img_back1=0x7f070027;
        public static final int img_back2=0x7f070003;
        public static final int img_back3=0x7f07000d;
        public static final int img_back4=0x7f070016;
        public static final int img_fav=0x7f070025;
        public static final int img_favadd=0x7f070024;
        public static final int img_favrem=0x7f070018;
        public static final int img_minus=0x7f070019;
        public static final int img_next=0x7f070029;
        public static final int img_plus=0x7f070017;
        public static final int img_pre=0x7f070028;
        public static final int img_share=0x7f07001a;
        public static final int lastfavlayout=0x7f070010;
        public static final int maintextview=0x7f070013;
        public static final int menu_settings=0x7f07002c;
        public static final int morebut=0x7f070001;
        public static final int name_arab=0x7f070020;
        public static final int playoutube=0x7f070008;
        public static final int rowTextView=0x7f07001b;
        public static final int storylistview=0x7f07002a;
        public static final int tableLayout1=0x7f070012;
        public static final int tableLayout2=0x7f070022;
        public static final int tableRow1=0x7f070015;
        public static final int tableRow2=0x7f070023;
        public static final int txtHeader=0x7f070011;
    }
    public static final class layout {
        public static final int abed_main=0x7f030000;
        public static final int activity_main=0x7f030001;
        public static final int custom=0x7f030002;
        public static final int fav_layout=0x7f030003;
        public static final int fav_title_layout=0x7f030004;
        public static final int last_fav_layout=0x7f030005;
        public static final int simplerow=0x7f030006;
        public static final int simplerow2=0x7f030007;
        public static final int story_layout_main=0x7f030008;
        public static final int story_title_layout=0x7f030009;
        public static final int story_type_layout=0x7f03000a;
    }
    public static final class menu {
        public static final int activity_main=0x7f060000;
    }
    public static final class string {
        public static final int Id_Google_Exit=0x7f040005;
        public static final int Id_Google_Inner=0x7f040004;
        public static final int app_name=0x7f040000;
        public static final int hello_world=0x7f040001;
        public static final int menu_settings=0x7f040002;
        public static final int title_activity=0x7f040003;
    }
    public static final class style {
        public static final int AppTheme=0x7f050000;
    }
    public static final class styleable {
        public static final int[] Gallery01={
            0x0101004c
        };
        public static final int Gallery01_android_galleryItemBackground=0x00000000;
    }
}
