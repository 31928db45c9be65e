/*
 * Declares two groups of named int constants, with no methods, no instance state and nothing
 * computed at run time. The first group has 366 fields, each with the v annotation. The second
 * group has 87 fields, each with the p annotation. Other code reads a field as
 * ResourceIds.AttrIds2.name or ResourceIds.Drawable2.name and gets back exactly the literal
 * written beside it. Both groups are static nested classes inside one final holder, so a field is
 * reached through the holder's name and no object of any of these classes is needed.
 */
package com.belderen.parent;

import android.support.annotation.p;
import android.support.annotation.v;

// Resource-identifier class in the Android aapt style: static int constants, each marked with
// a resource-category annotation that identifies the kind of resource the value refers to.
public final class ResourceIds {

    // Compile-time resource ids of one resource type.
    public static final class AttrIds2 {
        /**
         * Every field in this group follows one naming rule: the prefix resId followed by the
         * field's own decimal value, so resId2131755010 holds 2131755010. The name and the literal
         * must be edited together. Changing only the literal leaves a name that states a number
         * the field no longer holds, and the compiler never checks that the two agree.
         */
        @v
        public static final int resId2131755010 = 2131755010;
        /**
         * Fields are not kept in numeric order: 2131755523 comes straight after 2131755010, and
         * later entries drop back down to 2131755027. To find out whether a value is already
         * present, search for the number itself rather than scanning to where it would sort.
         */
        @v
        public static final int resId2131755523 = 2131755523;
        /**
         * The field is public, static and final with a literal initializer, so it is a constant
         * variable in the Java sense. javac copies 2131755530 into the bytecode of every class
         * that reads it instead of emitting a field load. A caller compiled against an older value
         * keeps that older value until it is recompiled, so any change here must be followed by
         * rebuilding every class that uses it.
         */
        @v
        public static final int resId2131755530 = 2131755530;
        @v
        public static final int resId2131755515 = 2131755515;
        @v
        public static final int resId2131755520 = 2131755520;
        /**
         * The three fields from here on hold 2131755027, 2131755028 and 2131755029, consecutive
         * values in ascending order. Being adjacent in value gives them no link in the code. Each
         * is a separate constant, and code comparing against one of them with == matches only that
         * exact int.
         */
        @v
        public static final int resId2131755027 = 2131755027;
        @v
        public static final int resId2131755028 = 2131755028;
        @v
        public static final int resId2131755029 = 2131755029;
        @v
        public static final int resId2131755085 = 2131755085;
        @v
        public static final int resId2131755081 = 2131755081;
        @v
        public static final int resId2131755272 = 2131755272;
        @v
        public static final int resId2131755549 = 2131755549;
        @v
        public static final int resId2131755071 = 2131755071;
        @v
        public static final int resId2131755361 = 2131755361;
        /**
         * 2131755033 to 2131755035 form another ascending run, but the run continues only after
         * other entries: 2131755036 and 2131755037 appear further down, then 2131755038 later
         * still. A value's numeric neighbours can't be assumed to sit near it in the file.
         */
        @v
        public static final int resId2131755033 = 2131755033;
        @v
        public static final int resId2131755034 = 2131755034;
        @v
        public static final int resId2131755035 = 2131755035;
        @v
        public static final int resId2131755159 = 2131755159;
        @v
        public static final int resId2131755186 = 2131755186;
        @v
        public static final int resId2131755185 = 2131755185;
        @v
        public static final int resId2131755160 = 2131755160;
        @v
        public static final int resId2131755289 = 2131755289;
        @v
        public static final int resId2131755928 = 2131755928;
        @v
        public static final int resId2131755036 = 2131755036;
        @v
        public static final int resId2131755037 = 2131755037;
        @v
        public static final int resId2131755920 = 2131755920;
        @v
        public static final int resId2131755878 = 2131755878;
        @v
        public static final int resId2131755896 = 2131755896;
        @v
        public static final int resId2131755038 = 2131755038;
        @v
        public static final int resId2131755193 = 2131755193;
        @v
        public static final int resId2131755803 = 2131755803;
        @v
        public static final int resId2131755191 = 2131755191;
        @v
        public static final int resId2131755814 = 2131755814;
        @v
        public static final int resId2131755807 = 2131755807;
        @v
        public static final int resId2131755341 = 2131755341;
        @v
        public static final int resId2131755250 = 2131755250;
        @v
        public static final int resId2131755101 = 2131755101;
        @v
        public static final int resId2131755382 = 2131755382;
        @v
        public static final int resId2131755276 = 2131755276;
        @v
        public static final int resId2131755283 = 2131755283;
        @v
        public static final int resId2131755282 = 2131755282;
        @v
        public static final int resId2131755082 = 2131755082;
        @v
        public static final int resId2131755151 = 2131755151;
        @v
        public static final int resId2131755096 = 2131755096;
        @v
        public static final int resId2131755180 = 2131755180;
        /**
         * Constant variables such as this one can be used as case labels in a switch over int. Two
         * labels in one switch whose constants share a value are a compile error, so a switch over
         * fields from this group compiles only while the fields it lists stay distinct in value.
         */
        @v
        public static final int resId2131755030 = 2131755030;
        @v
        public static final int resId2131755638 = 2131755638;
        @v
        public static final int resId2131755639 = 2131755639;
        @v
        public static final int resId2131755086 = 2131755086;
        @v
        public static final int resId2131755087 = 2131755087;
        @v
        public static final int resId2131755088 = 2131755088;
        @v
        public static final int resId2131755054 = 2131755054;
        @v
        public static final int resId2131755914 = 2131755914;
        @v
        public static final int resId2131755031 = 2131755031;
        /**
         * A Java class may not declare two fields with the same name, and each name here is built
         * from its value. So pasting in a second field for 2131755032 under the same naming rule
         * fails to compile, which flags a repeated value early. That protection holds only while
         * the naming rule is followed; a field named any other way could repeat a value silently.
         */
        @v
        public static final int resId2131755032 = 2131755032;
        @v
        public static final int resId2131755551 = 2131755551;
        @v
        public static final int resId2131755198 = 2131755198;
        @v
        public static final int resId2131755215 = 2131755215;
        @v
        public static final int resId2131755808 = 2131755808;
        @v
        public static final int resId2131755384 = 2131755384;
        @v
        public static final int resId2131755935 = 2131755935;
        @v
        public static final int resId2131755269 = 2131755269;
        @v
        public static final int resId2131755562 = 2131755562;
        @v
        public static final int resId2131755051 = 2131755051;
        @v
        public static final int resId2131755939 = 2131755939;
        /**
         * Reading a constant variable does not trigger initialization of the class that declares
         * it, because the value is already inlined at the use site. This group has no static
         * initializer and no other static state, so the order in which its fields are read never
         * matters.
         */
        @v
        public static final int resId2131755940 = 2131755940;
        @v
        public static final int resId2131755942 = 2131755942;
        @v
        public static final int resId2131755495 = 2131755495;
        @v
        public static final int resId2131755490 = 2131755490;
        @v
        public static final int resId2131755524 = 2131755524;
        @v
        public static final int resId2131755670 = 2131755670;
        @v
        public static final int resId2131755422 = 2131755422;
        @v
        public static final int resId2131755683 = 2131755683;
        @v
        public static final int resId2131755223 = 2131755223;
        @v
        public static final int resId2131755796 = 2131755796;
        @v
        public static final int resId2131755335 = 2131755335;
        @v
        public static final int resId2131755519 = 2131755519;
        @v
        public static final int resId2131755240 = 2131755240;
        @v
        public static final int resId2131755655 = 2131755655;
        @v
        public static final int resId2131755662 = 2131755662;
        @v
        public static final int resId2131755721 = 2131755721;
        @v
        public static final int resId2131755325 = 2131755325;
        @v
        public static final int resId2131755327 = 2131755327;
        @v
        public static final int resId2131755720 = 2131755720;
        @v
        public static final int resId2131755633 = 2131755633;
        @v
        public static final int resId2131755487 = 2131755487;
        @v
        public static final int resId2131755574 = 2131755574;
        @v
        public static final int resId2131755318 = 2131755318;
        @v
        public static final int resId2131755854 = 2131755854;
        @v
        public static final int resId2131755381 = 2131755381;
        @v
        public static final int resId2131755190 = 2131755190;
        @v
        public static final int resId2131755280 = 2131755280;
        /**
         * 2131755039 up to 2131755044 are six consecutive values listed in ascending order. This
         * is one of the longer in-order runs in this group; most entries are scattered.
         */
        @v
        public static final int resId2131755039 = 2131755039;
        @v
        public static final int resId2131755040 = 2131755040;
        @v
        public static final int resId2131755041 = 2131755041;
        @v
        public static final int resId2131755042 = 2131755042;
        @v
        public static final int resId2131755043 = 2131755043;
        @v
        public static final int resId2131755044 = 2131755044;
        @v
        public static final int resId2131755274 = 2131755274;
        @v
        public static final int resId2131755275 = 2131755275;
        @v
        public static final int resId2131755273 = 2131755273;
        @v
        public static final int resId2131755434 = 2131755434;
        @v
        public static final int resId2131755320 = 2131755320;
        @v
        public static final int resId2131755460 = 2131755460;
        @v
        public static final int resId2131755629 = 2131755629;
        @v
        public static final int resId2131755685 = 2131755685;
        @v
        public static final int resId2131755378 = 2131755378;
        @v
        public static final int resId2131755354 = 2131755354;
        @v
        public static final int resId2131755360 = 2131755360;
        @v
        public static final int resId2131755331 = 2131755331;
        /**
         * 2131755758, 2131755764, 2131755762 and 2131755760 sit together here out of order, and
         * nearby values such as 2131755761 and 2131755756 appear a few entries on. This clustering
         * is only a layout habit; no code in this class depends on where a field sits.
         */
        @v
        public static final int resId2131755758 = 2131755758;
        @v
        public static final int resId2131755764 = 2131755764;
        @v
        public static final int resId2131755762 = 2131755762;
        @v
        public static final int resId2131755760 = 2131755760;
        @v
        public static final int resId2131755938 = 2131755938;
        @v
        public static final int resId2131755941 = 2131755941;
        @v
        public static final int resId2131755124 = 2131755124;
        @v
        public static final int resId2131755750 = 2131755750;
        @v
        public static final int resId2131755761 = 2131755761;
        @v
        public static final int resId2131755294 = 2131755294;
        @v
        public static final int resId2131755431 = 2131755431;
        @v
        public static final int resId2131755756 = 2131755756;
        @v
        public static final int resId2131755303 = 2131755303;
        @v
        public static final int resId2131755455 = 2131755455;
        @v
        public static final int resId2131755307 = 2131755307;
        @v
        public static final int resId2131755698 = 2131755698;
        @v
        public static final int resId2131755367 = 2131755367;
        @v
        public static final int resId2131755239 = 2131755239;
        @v
        public static final int resId2131755472 = 2131755472;
        @v
        public static final int resId2131755328 = 2131755328;
        @v
        public static final int resId2131755330 = 2131755330;
        @v
        public static final int resId2131755353 = 2131755353;
        @v
        public static final int resId2131755423 = 2131755423;
        @v
        public static final int resId2131755674 = 2131755674;
        @v
        public static final int resId2131755898 = 2131755898;
        @v
        public static final int resId2131755728 = 2131755728;
        @v
        public static final int resId2131755660 = 2131755660;
        @v
        public static final int resId2131755658 = 2131755658;
        @v
        public static final int resId2131755672 = 2131755672;
        @v
        public static final int resId2131755355 = 2131755355;
        @v
        public static final int resId2131755356 = 2131755356;
        @v
        public static final int resId2131755357 = 2131755357;
        @v
        public static final int resId2131755358 = 2131755358;
        @v
        public static final int resId2131755350 = 2131755350;
        /**
         * Deleting a field makes every source reference to it a compile error, which reveals all
         * users in one build. Classes already compiled against it still hold the inlined
         * 2131755533 and go on using that number, since no field lookup happens at run time.
         */
        @v
        public static final int resId2131755533 = 2131755533;
        @v
        public static final int resId2131755534 = 2131755534;
        @v
        public static final int resId2131755535 = 2131755535;
        @v
        public static final int resId2131755339 = 2131755339;
        @v
        public static final int resId2131755708 = 2131755708;
        @v
        public static final int resId2131755644 = 2131755644;
        @v
        public static final int resId2131755266 = 2131755266;
        @v
        public static final int resId2131755682 = 2131755682;
        @v
        public static final int resId2131755564 = 2131755564;
        @v
        public static final int resId2131755425 = 2131755425;
        @v
        public static final int resId2131755453 = 2131755453;
        @v
        public static final int resId2131755458 = 2131755458;
        @v
        public static final int resId2131755347 = 2131755347;
        @v
        public static final int resId2131755798 = 2131755798;
        @v
        public static final int resId2131755337 = 2131755337;
        @v
        public static final int resId2131755692 = 2131755692;
        @v
        public static final int resId2131755851 = 2131755851;
        @v
        public static final int resId2131755852 = 2131755852;
        @v
        public static final int resId2131755845 = 2131755845;
        @v
        public static final int resId2131755681 = 2131755681;
        @v
        public static final int resId2131755684 = 2131755684;
        @v
        public static final int resId2131755676 = 2131755676;
        @v
        public static final int resId2131755386 = 2131755386;
        @v
        public static final int resId2131755739 = 2131755739;
        @v
        public static final int resId2131755537 = 2131755537;
        @v
        public static final int resId2131755271 = 2131755271;
        @v
        public static final int resId2131755228 = 2131755228;
        @v
        public static final int resId2131755701 = 2131755701;
        @v
        public static final int resId2131755489 = 2131755489;
        @v
        public static final int resId2131755372 = 2131755372;
        @v
        public static final int resId2131755233 = 2131755233;
        @v
        public static final int resId2131755263 = 2131755263;
        @v
        public static final int resId2131755668 = 2131755668;
        @v
        public static final int resId2131755709 = 2131755709;
        @v
        public static final int resId2131755712 = 2131755712;
        @v
        public static final int resId2131755713 = 2131755713;
        @v
        public static final int resId2131755710 = 2131755710;
        @v
        public static final int resId2131755774 = 2131755774;
        @v
        public static final int resId2131755933 = 2131755933;
        @v
        public static final int resId2131755529 = 2131755529;
        @v
        public static final int resId2131755513 = 2131755513;
        @v
        public static final int resId2131755498 = 2131755498;
        @v
        public static final int resId2131755532 = 2131755532;
        @v
        public static final int resId2131755904 = 2131755904;
        @v
        public static final int resId2131755888 = 2131755888;
        @v
        public static final int resId2131755887 = 2131755887;
        @v
        public static final int resId2131755432 = 2131755432;
        @v
        public static final int resId2131755400 = 2131755400;
        @v
        public static final int resId2131755690 = 2131755690;
        @v
        public static final int resId2131755689 = 2131755689;
        @v
        public static final int resId2131755661 = 2131755661;
        @v
        public static final int resId2131755844 = 2131755844;
        @v
        public static final int resId2131755645 = 2131755645;
        @v
        public static final int resId2131755767 = 2131755767;
        @v
        public static final int resId2131755765 = 2131755765;
        @v
        public static final int resId2131755727 = 2131755727;
        @v
        public static final int resId2131755496 = 2131755496;
        @v
        public static final int resId2131755374 = 2131755374;
        @v
        public static final int resId2131755797 = 2131755797;
        @v
        public static final int resId2131755336 = 2131755336;
        @v
        public static final int resId2131755249 = 2131755249;
        @v
        public static final int resId2131755319 = 2131755319;
        @v
        public static final int resId2131755321 = 2131755321;
        @v
        public static final int resId2131755258 = 2131755258;
        @v
        public static final int resId2131755731 = 2131755731;
        @v
        public static final int resId2131755881 = 2131755881;
        @v
        public static final int resId2131755880 = 2131755880;
        @v
        public static final int resId2131755377 = 2131755377;
        @v
        public static final int resId2131755242 = 2131755242;
        @v
        public static final int resId2131755264 = 2131755264;
        @v
        public static final int resId2131755882 = 2131755882;
        @v
        public static final int resId2131755696 = 2131755696;
        @v
        public static final int resId2131755666 = 2131755666;
        @v
        public static final int resId2131755656 = 2131755656;
        @v
        public static final int resId2131755707 = 2131755707;
        @v
        public static final int resId2131755387 = 2131755387;
        @v
        public static final int resId2131755315 = 2131755315;
        @v
        public static final int resId2131755314 = 2131755314;
        /**
         * Each value is fixed when the class is compiled. Nothing in this class reads resources,
         * checks that 2131755048 refers to anything, or can change the value at run time.
         */
        @v
        public static final int resId2131755048 = 2131755048;
        @v
        public static final int resId2131755473 = 2131755473;
        @v
        public static final int resId2131755241 = 2131755241;
        @v
        public static final int resId2131755654 = 2131755654;
        @v
        public static final int resId2131755334 = 2131755334;
        @v
        public static final int resId2131755718 = 2131755718;
        @v
        public static final int resId2131755573 = 2131755573;
        @v
        public static final int resId2131755441 = 2131755441;
        @v
        public static final int resId2131755571 = 2131755571;
        @v
        public static final int resId2131755375 = 2131755375;
        @v
        public static final int resId2131755389 = 2131755389;
        @v
        public static final int resId2131755403 = 2131755403;
        @v
        public static final int resId2131755657 = 2131755657;
        @v
        public static final int resId2131755338 = 2131755338;
        @v
        public static final int resId2131755555 = 2131755555;
        @v
        public static final int resId2131755725 = 2131755725;
        @v
        public static final int resId2131755770 = 2131755770;
        @v
        public static final int resId2131755380 = 2131755380;
        @v
        public static final int resId2131755566 = 2131755566;
        @v
        public static final int resId2131755722 = 2131755722;
        @v
        public static final int resId2131755775 = 2131755775;
        @v
        public static final int resId2131755500 = 2131755500;
        @v
        public static final int resId2131755754 = 2131755754;
        @v
        public static final int resId2131755300 = 2131755300;
        @v
        public static final int resId2131755695 = 2131755695;
        @v
        public static final int resId2131755262 = 2131755262;
        @v
        public static final int resId2131755694 = 2131755694;
        @v
        public static final int resId2131755895 = 2131755895;
        @v
        public static final int resId2131755843 = 2131755843;
        @v
        public static final int resId2131755842 = 2131755842;
        @v
        public static final int resId2131755238 = 2131755238;
        @v
        public static final int resId2131755471 = 2131755471;
        @v
        public static final int resId2131755470 = 2131755470;
        @v
        public static final int resId2131755364 = 2131755364;
        @v
        public static final int resId2131755511 = 2131755511;
        @v
        public static final int resId2131755567 = 2131755567;
        @v
        public static final int resId2131755678 = 2131755678;
        @v
        public static final int resId2131755679 = 2131755679;
        @v
        public static final int resId2131755509 = 2131755509;
        @v
        public static final int resId2131755506 = 2131755506;
        @v
        public static final int resId2131755503 = 2131755503;
        @v
        public static final int resId2131755677 = 2131755677;
        @v
        public static final int resId2131755545 = 2131755545;
        @v
        public static final int resId2131755752 = 2131755752;
        @v
        public static final int resId2131755297 = 2131755297;
        @v
        public static final int resId2131755322 = 2131755322;
        @v
        public static final int resId2131755220 = 2131755220;
        @v
        public static final int resId2131755741 = 2131755741;
        @v
        public static final int resId2131755552 = 2131755552;
        @v
        public static final int resId2131755667 = 2131755667;
        @v
        public static final int resId2131755733 = 2131755733;
        @v
        public static final int resId2131755575 = 2131755575;
        @v
        public static final int resId2131755316 = 2131755316;
        @v
        public static final int resId2131755125 = 2131755125;
        /**
         * 2131755953 to 2131755965 appear out of order in this stretch: 2131755953, then
         * 2131755963, 2131755954, 2131755955, 2131755961, 2131755959, 2131755958, 2131755960,
         * 2131755950, 2131755951 and 2131755964. 2131755952, 2131755965 and 2131755962 come
         * further down. Order within the group carries no meaning that code can use.
         */
        @v
        public static final int resId2131755953 = 2131755953;
        @v
        public static final int resId2131755963 = 2131755963;
        @v
        public static final int resId2131755954 = 2131755954;
        @v
        public static final int resId2131755955 = 2131755955;
        @v
        public static final int resId2131755961 = 2131755961;
        @v
        public static final int resId2131755959 = 2131755959;
        @v
        public static final int resId2131755958 = 2131755958;
        @v
        public static final int resId2131755960 = 2131755960;
        @v
        public static final int resId2131755950 = 2131755950;
        @v
        public static final int resId2131755951 = 2131755951;
        @v
        public static final int resId2131755964 = 2131755964;
        /**
         * 2131755089 continues 2131755086 to 2131755088 in value but sits far from them in the
         * file; those three appear much earlier, in ascending order.
         */
        @v
        public static final int resId2131755089 = 2131755089;
        @v
        public static final int resId2131755864 = 2131755864;
        @v
        public static final int resId2131755045 = 2131755045;
        @v
        public static final int resId2131755856 = 2131755856;
        @v
        public static final int resId2131755077 = 2131755077;
        @v
        public static final int resId2131755512 = 2131755512;
        @v
        public static final int resId2131755757 = 2131755757;
        @v
        public static final int resId2131755763 = 2131755763;
        @v
        public static final int resId2131755501 = 2131755501;
        @v
        public static final int resId2131755716 = 2131755716;
        @v
        public static final int resId2131755749 = 2131755749;
        @v
        public static final int resId2131755755 = 2131755755;
        @v
        public static final int resId2131755766 = 2131755766;
        @v
        public static final int resId2131755510 = 2131755510;
        @v
        public static final int resId2131755507 = 2131755507;
        @v
        public static final int resId2131755395 = 2131755395;
        @v
        public static final int resId2131755516 = 2131755516;
        @v
        public static final int resId2131755311 = 2131755311;
        @v
        public static final int resId2131755373 = 2131755373;
        @v
        public static final int resId2131755714 = 2131755714;
        @v
        public static final int resId2131755333 = 2131755333;
        @v
        public static final int resId2131755703 = 2131755703;
        @v
        public static final int resId2131755392 = 2131755392;
        @v
        public static final int resId2131755899 = 2131755899;
        @v
        public static final int resId2131755492 = 2131755492;
        @v
        public static final int resId2131755219 = 2131755219;
        @v
        public static final int resId2131755437 = 2131755437;
        @v
        public static final int resId2131755563 = 2131755563;
        @v
        public static final int resId2131755861 = 2131755861;
        /**
         * This run of five values is not sorted either: 2131755944, 2131755947, 2131755945,
         * 2131755946, 2131755948. Any tool or test that checks these fields should sort them by
         * value first rather than rely on file order.
         */
        @v
        public static final int resId2131755944 = 2131755944;
        @v
        public static final int resId2131755947 = 2131755947;
        @v
        public static final int resId2131755945 = 2131755945;
        @v
        public static final int resId2131755946 = 2131755946;
        @v
        public static final int resId2131755948 = 2131755948;
        @v
        public static final int resId2131755646 = 2131755646;
        @v
        public static final int resId2131755737 = 2131755737;
        @v
        public static final int resId2131755257 = 2131755257;
        @v
        public static final int resId2131755631 = 2131755631;
        @v
        public static final int resId2131755952 = 2131755952;
        /**
         * 2131755965 is the largest value in this group, and 2131755010, the first field, is the
         * smallest. The span is 2131755965 − 2131755010 = 955, so it covers 956 possible ints.
         * With only 366 fields, at least 590 numbers in that span have no field here.
         */
        @v
        public static final int resId2131755965 = 2131755965;
        @v
        public static final int resId2131755962 = 2131755962;
        @v
        public static final int resId2131755061 = 2131755061;
        @v
        public static final int resId2131755132 = 2131755132;
        @v
        public static final int resId2131755090 = 2131755090;
        @v
        public static final int resId2131755164 = 2131755164;
        @v
        public static final int resId2131755504 = 2131755504;
        @v
        public static final int resId2131755751 = 2131755751;
        @v
        public static final int resId2131755769 = 2131755769;
        @v
        public static final int resId2131755442 = 2131755442;
        @v
        public static final int resId2131755753 = 2131755753;
        @v
        public static final int resId2131755438 = 2131755438;
        @v
        public static final int resId2131755141 = 2131755141;
        @v
        public static final int resId2131755268 = 2131755268;
        @v
        public static final int resId2131755161 = 2131755161;
        @v
        public static final int resId2131755162 = 2131755162;
        @v
        public static final int resId2131755295 = 2131755295;
        @v
        public static final int resId2131755304 = 2131755304;
        @v
        public static final int resId2131755700 = 2131755700;
        @v
        public static final int resId2131755877 = 2131755877;
        @v
        public static final int resId2131755046 = 2131755046;
        @v
        public static final int resId2131755226 = 2131755226;
        @v
        public static final int resId2131755298 = 2131755298;
        @v
        public static final int resId2131755301 = 2131755301;
        @v
        public static final int resId2131755140 = 2131755140;
        @v
        public static final int resId2131755342 = 2131755342;
        @v
        public static final int resId2131755244 = 2131755244;
        @v
        public static final int resId2131755902 = 2131755902;
        @v
        public static final int resId2131755419 = 2131755419;
        @v
        public static final int resId2131755956 = 2131755956;
        @v
        public static final int resId2131755559 = 2131755559;
        @v
        public static final int resId2131755840 = 2131755840;
        @v
        public static final int resId2131755058 = 2131755058;
        @v
        public static final int resId2131755049 = 2131755049;
        @v
        public static final int resId2131755062 = 2131755062;
        @v
        public static final int resId2131755126 = 2131755126;
        @v
        public static final int resId2131755127 = 2131755127;
        @v
        public static final int resId2131755056 = 2131755056;
        @v
        public static final int resId2131755059 = 2131755059;
        /**
         * This is the last field of this group. Every literal here is a positive int. The largest,
         * 2131755965, sits 15727682 below Integer.MAX_VALUE (2147483647), so no long suffix is
         * needed. A new literal above 2147483647 without a suffix would not compile as an int at
         * all.
         */
        @v
        public static final int resId2131755912 = 2131755912;
    }

    // Drawable resource ids.
    public static final class Drawable2 {
        /**
         * Every field in this group carries the p annotation, and every field in the group above
         * carries v; no field carries both or neither. A new field should take the annotation of
         * the group it joins. Apart from name and value, that annotation is the only thing that
         * sets the groups apart.
         */
        @p
        public static final int resId2130837509 = 2130837509;
        /**
         * The 87 values in this group run from 2130837504 to 2130838135, all below the smallest
         * value of the group above, 2131755010. The closest pair across the two groups is
         * 2131755010 − 2130838135 = 916875 apart. No value appears in both groups, so code holding
         * one of these ints can tell which group it came from by the range it falls in.
         */
        @p
        public static final int resId2130837519 = 2130837519;
        /**
         * From here down to resId2130837555 the values are the consecutive ints 2130837530 to
         * 2130837555 in ascending order, 2130837555 − 2130837530 + 1 = 26 values. Unlike the group
         * above, long in-order runs are the usual layout in this group.
         */
        @p
        public static final int resId2130837530 = 2130837530;
        @p
        public static final int resId2130837531 = 2130837531;
        @p
        public static final int resId2130837532 = 2130837532;
        @p
        public static final int resId2130837533 = 2130837533;
        @p
        public static final int resId2130837534 = 2130837534;
        @p
        public static final int resId2130837535 = 2130837535;
        @p
        public static final int resId2130837536 = 2130837536;
        @p
        public static final int resId2130837537 = 2130837537;
        @p
        public static final int resId2130837538 = 2130837538;
        @p
        public static final int resId2130837539 = 2130837539;
        @p
        public static final int resId2130837540 = 2130837540;
        @p
        public static final int resId2130837541 = 2130837541;
        @p
        public static final int resId2130837542 = 2130837542;
        @p
        public static final int resId2130837543 = 2130837543;
        @p
        public static final int resId2130837544 = 2130837544;
        @p
        public static final int resId2130837545 = 2130837545;
        @p
        public static final int resId2130837546 = 2130837546;
        @p
        public static final int resId2130837547 = 2130837547;
        @p
        public static final int resId2130837548 = 2130837548;
        @p
        public static final int resId2130837549 = 2130837549;
        @p
        public static final int resId2130837550 = 2130837550;
        @p
        public static final int resId2130837551 = 2130837551;
        @p
        public static final int resId2130837552 = 2130837552;
        @p
        public static final int resId2130837553 = 2130837553;
        @p
        public static final int resId2130837554 = 2130837554;
        @p
        public static final int resId2130837555 = 2130837555;
        /**
         * 2130837504 is the smallest value in this group, yet it is placed after the 26-value run
         * ending at 2130837555. As in the group above, file order here does not follow value
         * order.
         */
        @p
        public static final int resId2130837504 = 2130837504;
        @p
        public static final int resId2130837582 = 2130837582;
        @p
        public static final int resId2130837583 = 2130837583;
        @p
        public static final int resId2130837584 = 2130837584;
        @p
        public static final int resId2130837585 = 2130837585;
        @p
        public static final int resId2130837586 = 2130837586;
        @p
        public static final int resId2130837587 = 2130837587;
        /**
         * The values jump from 2130837587 just above to 2130838130, a gap of 543. The six highest
         * values, 2130838130 to 2130838132 here and 2130838133 to 2130838135 below, are split by
         * 2130837588, which resumes the lower sequence.
         */
        @p
        public static final int resId2130838130 = 2130838130;
        @p
        public static final int resId2130838131 = 2130838131;
        @p
        public static final int resId2130838132 = 2130838132;
        @p
        public static final int resId2130837588 = 2130837588;
        @p
        public static final int resId2130838133 = 2130838133;
        @p
        public static final int resId2130838134 = 2130838134;
        @p
        public static final int resId2130838135 = 2130838135;
        /**
         * 2130837589 to 2130837601 continue the lower sequence in order after 2130837588, thirteen
         * values in all. Setting aside the six high values placed among them, 2130837582 to
         * 2130837601 form one unbroken range of 20 values.
         */
        @p
        public static final int resId2130837589 = 2130837589;
        @p
        public static final int resId2130837590 = 2130837590;
        @p
        public static final int resId2130837591 = 2130837591;
        @p
        public static final int resId2130837592 = 2130837592;
        @p
        public static final int resId2130837593 = 2130837593;
        @p
        public static final int resId2130837594 = 2130837594;
        @p
        public static final int resId2130837595 = 2130837595;
        @p
        public static final int resId2130837596 = 2130837596;
        @p
        public static final int resId2130837597 = 2130837597;
        @p
        public static final int resId2130837598 = 2130837598;
        @p
        public static final int resId2130837599 = 2130837599;
        @p
        public static final int resId2130837600 = 2130837600;
        @p
        public static final int resId2130837601 = 2130837601;
        /**
         * 2130837556 to 2130837581 are 26 more consecutive values, exactly the ints that follow
         * the first run's end at 2130837555, but they are placed after 2130837601. Taken together,
         * every int from 2130837530 to 2130837601 is present in this group, 72 numbers, though not
         * in one place.
         */
        @p
        public static final int resId2130837556 = 2130837556;
        @p
        public static final int resId2130837557 = 2130837557;
        @p
        public static final int resId2130837558 = 2130837558;
        @p
        public static final int resId2130837559 = 2130837559;
        @p
        public static final int resId2130837560 = 2130837560;
        @p
        public static final int resId2130837561 = 2130837561;
        @p
        public static final int resId2130837562 = 2130837562;
        @p
        public static final int resId2130837563 = 2130837563;
        @p
        public static final int resId2130837564 = 2130837564;
        @p
        public static final int resId2130837565 = 2130837565;
        @p
        public static final int resId2130837566 = 2130837566;
        @p
        public static final int resId2130837567 = 2130837567;
        @p
        public static final int resId2130837568 = 2130837568;
        @p
        public static final int resId2130837569 = 2130837569;
        @p
        public static final int resId2130837570 = 2130837570;
        @p
        public static final int resId2130837571 = 2130837571;
        @p
        public static final int resId2130837572 = 2130837572;
        @p
        public static final int resId2130837573 = 2130837573;
        @p
        public static final int resId2130837574 = 2130837574;
        @p
        public static final int resId2130837575 = 2130837575;
        @p
        public static final int resId2130837576 = 2130837576;
        @p
        public static final int resId2130837577 = 2130837577;
        @p
        public static final int resId2130837578 = 2130837578;
        @p
        public static final int resId2130837579 = 2130837579;
        @p
        public static final int resId2130837580 = 2130837580;
        @p
        public static final int resId2130837581 = 2130837581;
        /**
         * 2130837505 is one above the smallest value, 2130837504, but sits far from it in the
         * file. Together with 2130837509 and 2130837519 at the top of the group, these four are
         * the only values below 2130837530.
         */
        @p
        public static final int resId2130837505 = 2130837505;
        /**
         * The last five fields hold the consecutive values 2130837628 to 2130837632. They sit 27
         * above 2130837601, the top of the lower run. No field holds any of 2130837602 to
         * 2130837627.
         */
        @p
        public static final int resId2130837628 = 2130837628;
        @p
        public static final int resId2130837629 = 2130837629;
        @p
        public static final int resId2130837630 = 2130837630;
        @p
        public static final int resId2130837631 = 2130837631;
        @p
        public static final int resId2130837632 = 2130837632;
    }
}
