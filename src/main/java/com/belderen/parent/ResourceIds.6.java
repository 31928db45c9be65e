/*
 * Supplies fixed integer constants to the rest of the program. They are split between two static
 * nested holder classes: one whose fields carry the @p annotation and one whose fields carry @n.
 * There is no behavior, shared mutable state or required call order, so code elsewhere reads the
 * fields directly as ResourceIds.Drawable2.name or ResourceIds.Id.name. Each field is a static
 * final int with a literal initializer, so Java treats it as a constant expression and copies its
 * value into every class that refers to it. The name of each field ends with the same digits as
 * its value.
 */
package com.belderen.parent;

import android.support.annotation.n;
import android.support.annotation.p;

/**
 * Final, and it holds only static nested classes, so no instance is ever needed and callers reach
 * every constant through the nested class names. Values are inlined into callers at compile time,
 * so a number edited here does not reach already-compiled code until that code is rebuilt as well.
 */
public final class ResourceIds {

	public final static class Drawable2 {
		/**
		 * The annotation sits on each field separately rather than on the class. A field added
		 * here gets it only if the annotation line is written above that field too, as it is for
		 * every entry in this class.
		 */
		@p
		public final static int drawableId2130837509 = 2130837509;
		/**
		 * A consecutive run from 2130838025 to 2130838041 begins here, far above the field just
		 * before it. Neighbouring fields need not hold neighbouring values.
		 */
		@p
		public final static int drawableId2130838025 = 2130838025;
		@p
		public final static int drawableId2130838026 = 2130838026;
		@p
		public final static int drawableId2130838027 = 2130838027;
		@p
		public final static int drawableId2130838028 = 2130838028;
		@p
		public final static int drawableId2130838029 = 2130838029;
		@p
		public final static int drawableId2130838030 = 2130838030;
		@p
		public final static int drawableId2130838031 = 2130838031;
		@p
		public final static int drawableId2130838032 = 2130838032;
		@p
		public final static int drawableId2130838033 = 2130838033;
		@p
		public final static int drawableId2130838034 = 2130838034;
		@p
		public final static int drawableId2130838035 = 2130838035;
		@p
		public final static int drawableId2130838036 = 2130838036;
		@p
		public final static int drawableId2130838037 = 2130838037;
		@p
		public final static int drawableId2130838038 = 2130838038;
		@p
		public final static int drawableId2130838039 = 2130838039;
		@p
		public final static int drawableId2130838040 = 2130838040;
		@p
		public final static int drawableId2130838041 = 2130838041;
		/**
		 * 2130837514 breaks the run above. It belongs to a low group that continues with
		 * 2130837515 and 2130837516 further down, so the low numbers are spread over several
		 * places in this class.
		 */
		@p
		public final static int drawableId2130837514 = 2130837514;
		/**
		 * Starts the run 2130838091 to 2130838116, which is declared before the smaller run that
		 * begins at 2130838067. Here as elsewhere, position says nothing about size.
		 */
		@p
		public final static int drawableId2130838091 = 2130838091;
		@p
		public final static int drawableId2130838092 = 2130838092;
		@p
		public final static int drawableId2130838093 = 2130838093;
		@p
		public final static int drawableId2130838094 = 2130838094;
		@p
		public final static int drawableId2130838095 = 2130838095;
		@p
		public final static int drawableId2130838096 = 2130838096;
		@p
		public final static int drawableId2130838097 = 2130838097;
		@p
		public final static int drawableId2130838098 = 2130838098;
		@p
		public final static int drawableId2130838099 = 2130838099;
		@p
		public final static int drawableId2130838100 = 2130838100;
		@p
		public final static int drawableId2130838101 = 2130838101;
		@p
		public final static int drawableId2130838102 = 2130838102;
		@p
		public final static int drawableId2130838103 = 2130838103;
		@p
		public final static int drawableId2130838104 = 2130838104;
		@p
		public final static int drawableId2130838105 = 2130838105;
		@p
		public final static int drawableId2130838106 = 2130838106;
		@p
		public final static int drawableId2130838107 = 2130838107;
		@p
		public final static int drawableId2130838108 = 2130838108;
		@p
		public final static int drawableId2130838109 = 2130838109;
		@p
		public final static int drawableId2130838110 = 2130838110;
		@p
		public final static int drawableId2130838111 = 2130838111;
		@p
		public final static int drawableId2130838112 = 2130838112;
		@p
		public final static int drawableId2130838113 = 2130838113;
		@p
		public final static int drawableId2130838114 = 2130838114;
		@p
		public final static int drawableId2130838115 = 2130838115;
		@p
		public final static int drawableId2130838116 = 2130838116;
		/**
		 * Run from 2130838067 upward, broken twice by single larger values. Together with the run
		 * above and the one after 2130837515, it covers every number from 2130838067 to
		 * 2130838124.
		 */
		@p
		public final static int drawableId2130838067 = 2130838067;
		@p
		public final static int drawableId2130838068 = 2130838068;
		@p
		public final static int drawableId2130838069 = 2130838069;
		@p
		public final static int drawableId2130838070 = 2130838070;
		@p
		public final static int drawableId2130838071 = 2130838071;
		@p
		public final static int drawableId2130838072 = 2130838072;
		@p
		public final static int drawableId2130838073 = 2130838073;
		@p
		public final static int drawableId2130838074 = 2130838074;
		@p
		public final static int drawableId2130838075 = 2130838075;
		@p
		public final static int drawableId2130838076 = 2130838076;
		@p
		public final static int drawableId2130838077 = 2130838077;
		@p
		public final static int drawableId2130838078 = 2130838078;
		@p
		public final static int drawableId2130838079 = 2130838079;
		/**
		 * 2130838128 is declared between 2130838079 and 2130838080. A switch that uses these
		 * constants as case labels still compiles whatever their order, but two fields with equal
		 * values in one switch would be a duplicate-label compile error.
		 */
		@p
		public final static int drawableId2130838128 = 2130838128;
		@p
		public final static int drawableId2130838080 = 2130838080;
		@p
		public final static int drawableId2130838081 = 2130838081;
		@p
		public final static int drawableId2130838082 = 2130838082;
		@p
		public final static int drawableId2130838083 = 2130838083;
		/**
		 * 2130838129, the largest value in this class, is likewise placed between 2130838083 and
		 * 2130838084. Its headroom below Integer.MAX_VALUE is 16645518, so adding a larger offset
		 * to it overflows int and wraps to a negative number.
		 */
		@p
		public final static int drawableId2130838129 = 2130838129;
		@p
		public final static int drawableId2130838084 = 2130838084;
		@p
		public final static int drawableId2130838085 = 2130838085;
		@p
		public final static int drawableId2130838086 = 2130838086;
		@p
		public final static int drawableId2130838087 = 2130838087;
		@p
		public final static int drawableId2130838088 = 2130838088;
		@p
		public final static int drawableId2130838089 = 2130838089;
		@p
		public final static int drawableId2130838090 = 2130838090;
		/**
		 * 2130837515 follows on from 2130837514, the earlier jump back. The rest of this low group
		 * comes after the next run.
		 */
		@p
		public final static int drawableId2130837515 = 2130837515;
		/**
		 * Run 2130838117 to 2130838124 closes the gap-free stretch that started at 2130838067.
		 */
		@p
		public final static int drawableId2130838117 = 2130838117;
		@p
		public final static int drawableId2130838118 = 2130838118;
		@p
		public final static int drawableId2130838119 = 2130838119;
		@p
		public final static int drawableId2130838120 = 2130838120;
		@p
		public final static int drawableId2130838121 = 2130838121;
		@p
		public final static int drawableId2130838122 = 2130838122;
		@p
		public final static int drawableId2130838123 = 2130838123;
		@p
		public final static int drawableId2130838124 = 2130838124;
		/**
		 * Last run of the class, 2130837516 through 2130837529, in ascending order. With
		 * 2130837514 and 2130837515 it covers 2130837514 to 2130837529 without gaps, while
		 * 2130837509 stands apart because 2130837510 to 2130837513 are absent.
		 */
		@p
		public final static int drawableId2130837516 = 2130837516;
		@p
		public final static int drawableId2130837517 = 2130837517;
		@p
		public final static int drawableId2130837518 = 2130837518;
		@p
		public final static int drawableId2130837519 = 2130837519;
		@p
		public final static int drawableId2130837520 = 2130837520;
		@p
		public final static int drawableId2130837521 = 2130837521;
		@p
		public final static int drawableId2130837522 = 2130837522;
		@p
		public final static int drawableId2130837523 = 2130837523;
		@p
		public final static int drawableId2130837524 = 2130837524;
		@p
		public final static int drawableId2130837525 = 2130837525;
		@p
		public final static int drawableId2130837526 = 2130837526;
		@p
		public final static int drawableId2130837527 = 2130837527;
		@p
		public final static int drawableId2130837528 = 2130837528;
		@p
		public final static int drawableId2130837529 = 2130837529;
	}

	public final static class Id {
		/**
		 * The class opens with 2131361842, which lies in the middle of its range. The smallest
		 * value is declared near the end, so neither the first field nor the last marks a bound.
		 */
		@n
        public final static int resId2131361842 = 2131361842;
		/**
		 * 2131361798 to 2131361801 come between 2131361842 and 2131361843. The low values from
		 * 2131361792 to 2131361841 are scattered through the class, singly and in short runs.
		 */
		@n
        public final static int resId2131361798 = 2131361798;
		@n
        public final static int resId2131361799 = 2131361799;
		@n
        public final static int resId2131361800 = 2131361800;
		@n
        public final static int resId2131361801 = 2131361801;
		@n
        public final static int resId2131361843 = 2131361843;
		@n
        public final static int resId2131361844 = 2131361844;
		@n
        public final static int resId2131361802 = 2131361802;
		@n
        public final static int resId2131361803 = 2131361803;
		/**
		 * Run 2131361845 to 2131361861 continues the sequence begun by the first field and the two
		 * after it, so 2131361842 to 2131361861 all appear in this opening stretch.
		 */
		@n
        public final static int resId2131361845 = 2131361845;
		@n
        public final static int resId2131361846 = 2131361846;
		@n
        public final static int resId2131361847 = 2131361847;
		@n
        public final static int resId2131361848 = 2131361848;
		@n
        public final static int resId2131361849 = 2131361849;
		@n
        public final static int resId2131361850 = 2131361850;
		@n
        public final static int resId2131361851 = 2131361851;
		@n
        public final static int resId2131361852 = 2131361852;
		@n
        public final static int resId2131361853 = 2131361853;
		@n
        public final static int resId2131361854 = 2131361854;
		@n
        public final static int resId2131361855 = 2131361855;
		@n
        public final static int resId2131361856 = 2131361856;
		@n
        public final static int resId2131361857 = 2131361857;
		@n
        public final static int resId2131361858 = 2131361858;
		@n
        public final static int resId2131361859 = 2131361859;
		@n
        public final static int resId2131361860 = 2131361860;
		@n
        public final static int resId2131361861 = 2131361861;
		/**
		 * 2131361804 stands alone between two runs of higher values.
		 */
		@n
        public final static int resId2131361804 = 2131361804;
		/**
		 * Run 2131361884 to 2131361909, declared ahead of the smaller run from 2131361862 that
		 * follows it. A higher run placed before a lower one is a pattern that repeats through the
		 * rest of the class.
		 */
		@n
        public final static int resId2131361884 = 2131361884;
		@n
        public final static int resId2131361885 = 2131361885;
		@n
        public final static int resId2131361886 = 2131361886;
		@n
        public final static int resId2131361887 = 2131361887;
		@n
        public final static int resId2131361888 = 2131361888;
		@n
        public final static int resId2131361889 = 2131361889;
		@n
        public final static int resId2131361890 = 2131361890;
		@n
        public final static int resId2131361891 = 2131361891;
		@n
        public final static int resId2131361892 = 2131361892;
		@n
        public final static int resId2131361893 = 2131361893;
		@n
        public final static int resId2131361894 = 2131361894;
		@n
        public final static int resId2131361895 = 2131361895;
		@n
        public final static int resId2131361896 = 2131361896;
		@n
        public final static int resId2131361897 = 2131361897;
		@n
        public final static int resId2131361898 = 2131361898;
		@n
        public final static int resId2131361899 = 2131361899;
		@n
        public final static int resId2131361900 = 2131361900;
		@n
        public final static int resId2131361901 = 2131361901;
		@n
        public final static int resId2131361902 = 2131361902;
		@n
        public final static int resId2131361903 = 2131361903;
		@n
        public final static int resId2131361904 = 2131361904;
		@n
        public final static int resId2131361905 = 2131361905;
		@n
        public final static int resId2131361906 = 2131361906;
		@n
        public final static int resId2131361907 = 2131361907;
		@n
        public final static int resId2131361908 = 2131361908;
		@n
        public final static int resId2131361909 = 2131361909;
		/**
		 * Run from 2131361862 to 2131361883, broken by single low values 2131361818, 2131361795,
		 * 2131361796 and 2131361823 that belong to the scattered low group.
		 */
		@n
        public final static int resId2131361862 = 2131361862;
		@n
        public final static int resId2131361863 = 2131361863;
		@n
        public final static int resId2131361864 = 2131361864;
		@n
        public final static int resId2131361818 = 2131361818;
		@n
        public final static int resId2131361865 = 2131361865;
		@n
        public final static int resId2131361866 = 2131361866;
		@n
        public final static int resId2131361867 = 2131361867;
		@n
        public final static int resId2131361868 = 2131361868;
		@n
        public final static int resId2131361869 = 2131361869;
		@n
        public final static int resId2131361870 = 2131361870;
		@n
        public final static int resId2131361871 = 2131361871;
		@n
        public final static int resId2131361872 = 2131361872;
		@n
        public final static int resId2131361873 = 2131361873;
		@n
        public final static int resId2131361874 = 2131361874;
		@n
        public final static int resId2131361875 = 2131361875;
		@n
        public final static int resId2131361876 = 2131361876;
		@n
        public final static int resId2131361877 = 2131361877;
		@n
        public final static int resId2131361878 = 2131361878;
		@n
        public final static int resId2131361879 = 2131361879;
		/**
		 * 2131361795, and 2131361796 two fields on, are among the smallest values here; only
		 * 2131361792, 2131361793 and 2131361794 are lower.
		 */
		@n
        public final static int resId2131361795 = 2131361795;
		@n
        public final static int resId2131361880 = 2131361880;
		@n
        public final static int resId2131361796 = 2131361796;
		@n
        public final static int resId2131361823 = 2131361823;
		@n
        public final static int resId2131361881 = 2131361881;
		@n
        public final static int resId2131361882 = 2131361882;
		@n
        public final static int resId2131361883 = 2131361883;
		/**
		 * 2131361805 and 2131361815 are single low values that bracket 2131361929, the start of
		 * the run up to 2131361953.
		 */
		@n
        public final static int resId2131361805 = 2131361805;
		@n
        public final static int resId2131361929 = 2131361929;
		@n
        public final static int resId2131361815 = 2131361815;
		@n
        public final static int resId2131361930 = 2131361930;
		@n
        public final static int resId2131361931 = 2131361931;
		@n
        public final static int resId2131361932 = 2131361932;
		@n
        public final static int resId2131361933 = 2131361933;
		@n
        public final static int resId2131361934 = 2131361934;
		@n
        public final static int resId2131361935 = 2131361935;
		@n
        public final static int resId2131361936 = 2131361936;
		@n
        public final static int resId2131361937 = 2131361937;
		@n
        public final static int resId2131361938 = 2131361938;
		@n
        public final static int resId2131361939 = 2131361939;
		@n
        public final static int resId2131361940 = 2131361940;
		@n
        public final static int resId2131361941 = 2131361941;
		@n
        public final static int resId2131361942 = 2131361942;
		@n
        public final static int resId2131361943 = 2131361943;
		@n
        public final static int resId2131361944 = 2131361944;
		@n
        public final static int resId2131361945 = 2131361945;
		@n
        public final static int resId2131361946 = 2131361946;
		@n
        public final static int resId2131361947 = 2131361947;
		@n
        public final static int resId2131361948 = 2131361948;
		@n
        public final static int resId2131361949 = 2131361949;
		@n
        public final static int resId2131361950 = 2131361950;
		@n
        public final static int resId2131361951 = 2131361951;
		@n
        public final static int resId2131361952 = 2131361952;
		@n
        public final static int resId2131361953 = 2131361953;
		/**
		 * Run from 2131361910 to 2131361928, lower than the run just above it, with the low values
		 * 2131361808 through 2131361814 mixed in one or two at a time.
		 */
		@n
        public final static int resId2131361910 = 2131361910;
		@n
        public final static int resId2131361911 = 2131361911;
		@n
        public final static int resId2131361912 = 2131361912;
		@n
        public final static int resId2131361913 = 2131361913;
		@n
        public final static int resId2131361914 = 2131361914;
		@n
        public final static int resId2131361915 = 2131361915;
		@n
        public final static int resId2131361916 = 2131361916;
		@n
        public final static int resId2131361917 = 2131361917;
		@n
        public final static int resId2131361918 = 2131361918;
		@n
        public final static int resId2131361919 = 2131361919;
		@n
        public final static int resId2131361920 = 2131361920;
		@n
        public final static int resId2131361921 = 2131361921;
		@n
        public final static int resId2131361922 = 2131361922;
		@n
        public final static int resId2131361808 = 2131361808;
		@n
        public final static int resId2131361923 = 2131361923;
		@n
        public final static int resId2131361924 = 2131361924;
		@n
        public final static int resId2131361809 = 2131361809;
		@n
        public final static int resId2131361810 = 2131361810;
		@n
        public final static int resId2131361925 = 2131361925;
		@n
        public final static int resId2131361811 = 2131361811;
		@n
        public final static int resId2131361812 = 2131361812;
		@n
        public final static int resId2131361813 = 2131361813;
		@n
        public final static int resId2131361926 = 2131361926;
		@n
        public final static int resId2131361927 = 2131361927;
		@n
        public final static int resId2131361814 = 2131361814;
		@n
        public final static int resId2131361928 = 2131361928;
		/**
		 * 2131361793 is the second smallest value in the class.
		 */
		@n
        public final static int resId2131361793 = 2131361793;
		/**
		 * Run 2131361980 to 2131362005, followed by the lower run 2131361954 to 2131361979.
		 */
		@n
        public final static int resId2131361980 = 2131361980;
		@n
        public final static int resId2131361981 = 2131361981;
		@n
        public final static int resId2131361982 = 2131361982;
		@n
        public final static int resId2131361983 = 2131361983;
		@n
        public final static int resId2131361984 = 2131361984;
		@n
        public final static int resId2131361985 = 2131361985;
		@n
        public final static int resId2131361986 = 2131361986;
		@n
        public final static int resId2131361987 = 2131361987;
		@n
        public final static int resId2131361988 = 2131361988;
		@n
        public final static int resId2131361989 = 2131361989;
		@n
        public final static int resId2131361990 = 2131361990;
		@n
        public final static int resId2131361991 = 2131361991;
		@n
        public final static int resId2131361992 = 2131361992;
		@n
        public final static int resId2131361993 = 2131361993;
		@n
        public final static int resId2131361994 = 2131361994;
		@n
        public final static int resId2131361995 = 2131361995;
		@n
        public final static int resId2131361996 = 2131361996;
		@n
        public final static int resId2131361997 = 2131361997;
		@n
        public final static int resId2131361998 = 2131361998;
		@n
        public final static int resId2131361999 = 2131361999;
		@n
        public final static int resId2131362000 = 2131362000;
		@n
        public final static int resId2131362001 = 2131362001;
		@n
        public final static int resId2131362002 = 2131362002;
		@n
        public final static int resId2131362003 = 2131362003;
		@n
        public final static int resId2131362004 = 2131362004;
		@n
        public final static int resId2131362005 = 2131362005;
		/**
		 * This run exactly fills the space between 2131361953 and 2131361980. As a result, every
		 * value from 2131361842 through 2131362005 is present in the class.
		 */
		@n
        public final static int resId2131361954 = 2131361954;
		@n
        public final static int resId2131361955 = 2131361955;
		@n
        public final static int resId2131361956 = 2131361956;
		@n
        public final static int resId2131361957 = 2131361957;
		@n
        public final static int resId2131361958 = 2131361958;
		@n
        public final static int resId2131361959 = 2131361959;
		@n
        public final static int resId2131361960 = 2131361960;
		@n
        public final static int resId2131361961 = 2131361961;
		@n
        public final static int resId2131361962 = 2131361962;
		@n
        public final static int resId2131361963 = 2131361963;
		@n
        public final static int resId2131361964 = 2131361964;
		@n
        public final static int resId2131361965 = 2131361965;
		@n
        public final static int resId2131361966 = 2131361966;
		@n
        public final static int resId2131361967 = 2131361967;
		@n
        public final static int resId2131361968 = 2131361968;
		@n
        public final static int resId2131361969 = 2131361969;
		@n
        public final static int resId2131361970 = 2131361970;
		@n
        public final static int resId2131361971 = 2131361971;
		@n
        public final static int resId2131361972 = 2131361972;
		@n
        public final static int resId2131361973 = 2131361973;
		@n
        public final static int resId2131361974 = 2131361974;
		@n
        public final static int resId2131361975 = 2131361975;
		@n
        public final static int resId2131361976 = 2131361976;
		@n
        public final static int resId2131361977 = 2131361977;
		@n
        public final static int resId2131361978 = 2131361978;
		@n
        public final static int resId2131361979 = 2131361979;
		/**
		 * 2131361806 separates the previous pair of runs from the next pair, which starts at
		 * 2131362032 and is followed by 2131362006 to 2131362031.
		 */
		@n
        public final static int resId2131361806 = 2131361806;
		@n
        public final static int resId2131362032 = 2131362032;
		@n
        public final static int resId2131362033 = 2131362033;
		@n
        public final static int resId2131362034 = 2131362034;
		@n
        public final static int resId2131362035 = 2131362035;
		@n
        public final static int resId2131362036 = 2131362036;
		@n
        public final static int resId2131362037 = 2131362037;
		@n
        public final static int resId2131362038 = 2131362038;
		@n
        public final static int resId2131362039 = 2131362039;
		@n
        public final static int resId2131362040 = 2131362040;
		@n
        public final static int resId2131362041 = 2131362041;
		@n
        public final static int resId2131362042 = 2131362042;
		@n
        public final static int resId2131362043 = 2131362043;
		@n
        public final static int resId2131362044 = 2131362044;
		@n
        public final static int resId2131362045 = 2131362045;
		@n
        public final static int resId2131362046 = 2131362046;
		@n
        public final static int resId2131362047 = 2131362047;
		@n
        public final static int resId2131362048 = 2131362048;
		@n
        public final static int resId2131362049 = 2131362049;
		/**
		 * 2131361816 interrupts the run that starts at 2131362032. The run resumes at 2131362050
		 * and ends at 2131362056.
		 */
		@n
        public final static int resId2131361816 = 2131361816;
		@n
        public final static int resId2131362050 = 2131362050;
		@n
        public final static int resId2131362051 = 2131362051;
		@n
        public final static int resId2131362052 = 2131362052;
		@n
        public final static int resId2131362053 = 2131362053;
		@n
        public final static int resId2131362054 = 2131362054;
		@n
        public final static int resId2131362055 = 2131362055;
		@n
        public final static int resId2131362056 = 2131362056;
		@n
        public final static int resId2131362006 = 2131362006;
		@n
        public final static int resId2131362007 = 2131362007;
		@n
        public final static int resId2131362008 = 2131362008;
		@n
        public final static int resId2131362009 = 2131362009;
		@n
        public final static int resId2131362010 = 2131362010;
		@n
        public final static int resId2131362011 = 2131362011;
		@n
        public final static int resId2131362012 = 2131362012;
		@n
        public final static int resId2131362013 = 2131362013;
		@n
        public final static int resId2131362014 = 2131362014;
		@n
        public final static int resId2131362015 = 2131362015;
		@n
        public final static int resId2131362016 = 2131362016;
		@n
        public final static int resId2131362017 = 2131362017;
		@n
        public final static int resId2131362018 = 2131362018;
		@n
        public final static int resId2131362019 = 2131362019;
		@n
        public final static int resId2131362020 = 2131362020;
		@n
        public final static int resId2131362021 = 2131362021;
		@n
        public final static int resId2131362022 = 2131362022;
		@n
        public final static int resId2131362023 = 2131362023;
		@n
        public final static int resId2131362024 = 2131362024;
		@n
        public final static int resId2131362025 = 2131362025;
		@n
        public final static int resId2131362026 = 2131362026;
		@n
        public final static int resId2131362027 = 2131362027;
		@n
        public final static int resId2131362028 = 2131362028;
		@n
        public final static int resId2131362029 = 2131362029;
		@n
        public final static int resId2131362030 = 2131362030;
		@n
        public final static int resId2131362031 = 2131362031;
		/**
		 * 2131361807 comes before the next pair of runs, which covers 2131362057 to 2131362104,
		 * with the higher half starting at 2131362083 declared first.
		 */
		@n
        public final static int resId2131361807 = 2131361807;
		@n
        public final static int resId2131362083 = 2131362083;
		@n
        public final static int resId2131362084 = 2131362084;
		@n
        public final static int resId2131362085 = 2131362085;
		@n
        public final static int resId2131362086 = 2131362086;
		@n
        public final static int resId2131362087 = 2131362087;
		@n
        public final static int resId2131362088 = 2131362088;
		@n
        public final static int resId2131362089 = 2131362089;
		@n
        public final static int resId2131362090 = 2131362090;
		/**
		 * Low values 2131361820, 2131361821, 2131361822 and 2131361817 are interleaved with this
		 * run. A scan for the next higher number has to skip over them.
		 */
		@n
        public final static int resId2131361820 = 2131361820;
		@n
        public final static int resId2131362091 = 2131362091;
		@n
        public final static int resId2131362092 = 2131362092;
		@n
        public final static int resId2131361821 = 2131361821;
		@n
        public final static int resId2131361822 = 2131361822;
		@n
        public final static int resId2131362093 = 2131362093;
		@n
        public final static int resId2131361817 = 2131361817;
		@n
        public final static int resId2131362094 = 2131362094;
		@n
        public final static int resId2131362095 = 2131362095;
		@n
        public final static int resId2131362096 = 2131362096;
		@n
        public final static int resId2131362097 = 2131362097;
		@n
        public final static int resId2131362098 = 2131362098;
		@n
        public final static int resId2131362099 = 2131362099;
		@n
        public final static int resId2131362100 = 2131362100;
		@n
        public final static int resId2131362101 = 2131362101;
		@n
        public final static int resId2131362102 = 2131362102;
		@n
        public final static int resId2131362103 = 2131362103;
		@n
        public final static int resId2131362104 = 2131362104;
		@n
        public final static int resId2131362057 = 2131362057;
		@n
        public final static int resId2131362058 = 2131362058;
		@n
        public final static int resId2131362059 = 2131362059;
		@n
        public final static int resId2131362060 = 2131362060;
		@n
        public final static int resId2131362061 = 2131362061;
		@n
        public final static int resId2131362062 = 2131362062;
		@n
        public final static int resId2131362063 = 2131362063;
		@n
        public final static int resId2131362064 = 2131362064;
		@n
        public final static int resId2131362065 = 2131362065;
		@n
        public final static int resId2131362066 = 2131362066;
		@n
        public final static int resId2131362067 = 2131362067;
		@n
        public final static int resId2131362068 = 2131362068;
		@n
        public final static int resId2131362069 = 2131362069;
		@n
        public final static int resId2131362070 = 2131362070;
		@n
        public final static int resId2131362071 = 2131362071;
		@n
        public final static int resId2131362072 = 2131362072;
		@n
        public final static int resId2131362073 = 2131362073;
		@n
        public final static int resId2131362074 = 2131362074;
		@n
        public final static int resId2131362075 = 2131362075;
		@n
        public final static int resId2131362076 = 2131362076;
		@n
        public final static int resId2131362077 = 2131362077;
		@n
        public final static int resId2131362078 = 2131362078;
		@n
        public final static int resId2131362079 = 2131362079;
		@n
        public final static int resId2131362080 = 2131362080;
		@n
        public final static int resId2131362081 = 2131362081;
		@n
        public final static int resId2131362082 = 2131362082;
		/**
		 * 2131361824 comes before the last pair of runs: 2131362131 to 2131362150, then 2131362105
		 * to 2131362130.
		 */
		@n
        public final static int resId2131361824 = 2131361824;
		@n
        public final static int resId2131362131 = 2131362131;
		@n
        public final static int resId2131362132 = 2131362132;
		@n
        public final static int resId2131362133 = 2131362133;
		@n
        public final static int resId2131362134 = 2131362134;
		@n
        public final static int resId2131362135 = 2131362135;
		@n
        public final static int resId2131362136 = 2131362136;
		@n
        public final static int resId2131362137 = 2131362137;
		@n
        public final static int resId2131362138 = 2131362138;
		@n
        public final static int resId2131362139 = 2131362139;
		/**
		 * 2131361819 interrupts the run between 2131362139 and 2131362140.
		 */
		@n
        public final static int resId2131361819 = 2131361819;
		@n
        public final static int resId2131362140 = 2131362140;
		@n
        public final static int resId2131362141 = 2131362141;
		@n
        public final static int resId2131362142 = 2131362142;
		@n
        public final static int resId2131362143 = 2131362143;
		@n
        public final static int resId2131362144 = 2131362144;
		@n
        public final static int resId2131362145 = 2131362145;
		@n
        public final static int resId2131362146 = 2131362146;
		@n
        public final static int resId2131362147 = 2131362147;
		@n
        public final static int resId2131362148 = 2131362148;
		@n
        public final static int resId2131362149 = 2131362149;
		/**
		 * 2131362150 is the largest value in Id. Its headroom below Integer.MAX_VALUE is 16121497,
		 * so arithmetic on these constants must keep offsets under that amount or the int wraps to
		 * a negative number.
		 */
		@n
        public final static int resId2131362150 = 2131362150;
		@n
        public final static int resId2131362105 = 2131362105;
		@n
        public final static int resId2131362106 = 2131362106;
		@n
        public final static int resId2131362107 = 2131362107;
		@n
        public final static int resId2131362108 = 2131362108;
		@n
        public final static int resId2131362109 = 2131362109;
		@n
        public final static int resId2131362110 = 2131362110;
		@n
        public final static int resId2131362111 = 2131362111;
		@n
        public final static int resId2131362112 = 2131362112;
		@n
        public final static int resId2131362113 = 2131362113;
		@n
        public final static int resId2131362114 = 2131362114;
		@n
        public final static int resId2131362115 = 2131362115;
		@n
        public final static int resId2131362116 = 2131362116;
		@n
        public final static int resId2131362117 = 2131362117;
		@n
        public final static int resId2131362118 = 2131362118;
		@n
        public final static int resId2131362119 = 2131362119;
		@n
        public final static int resId2131362120 = 2131362120;
		@n
        public final static int resId2131362121 = 2131362121;
		@n
        public final static int resId2131362122 = 2131362122;
		@n
        public final static int resId2131362123 = 2131362123;
		@n
        public final static int resId2131362124 = 2131362124;
		@n
        public final static int resId2131362125 = 2131362125;
		@n
        public final static int resId2131362126 = 2131362126;
		@n
        public final static int resId2131362127 = 2131362127;
		@n
        public final static int resId2131362128 = 2131362128;
		@n
        public final static int resId2131362129 = 2131362129;
		@n
        public final static int resId2131362130 = 2131362130;
		/**
		 * From here the class ends with the low values 2131361825 to 2131361841 in ascending
		 * order, broken only by 2131361794, 2131361792 and 2131361797.
		 */
		@n
        public final static int resId2131361825 = 2131361825;
		@n
        public final static int resId2131361826 = 2131361826;
		@n
        public final static int resId2131361827 = 2131361827;
		@n
        public final static int resId2131361794 = 2131361794;
		@n
        public final static int resId2131361828 = 2131361828;
		@n
        public final static int resId2131361829 = 2131361829;
		@n
        public final static int resId2131361830 = 2131361830;
		@n
        public final static int resId2131361831 = 2131361831;
		@n
        public final static int resId2131361832 = 2131361832;
		@n
        public final static int resId2131361833 = 2131361833;
		@n
        public final static int resId2131361834 = 2131361834;
		/**
		 * 2131361792 is the smallest value in Id and lies 523663 above 2130838129, the largest
		 * Drawable2 value, which keeps the two sets of numbers apart.
		 */
		@n
        public final static int resId2131361792 = 2131361792;
		@n
        public final static int resId2131361835 = 2131361835;
		@n
        public final static int resId2131361836 = 2131361836;
		@n
        public final static int resId2131361837 = 2131361837;
		@n
        public final static int resId2131361838 = 2131361838;
		@n
        public final static int resId2131361839 = 2131361839;
		@n
        public final static int resId2131361797 = 2131361797;
		@n
        public final static int resId2131361840 = 2131361840;
		/**
		 * The last field holds 2131361841, one below 2131361842 in the first field. The low block
		 * that closes the class therefore joins, numerically, the run the class opens with.
		 */
		@n
        public final static int resId2131361841 = 2131361841;
	}
}
