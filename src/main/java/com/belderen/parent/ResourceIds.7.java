/*
 * Holds fixed integer IDs in three groups, each a nested static class made only of public static
 * final int fields, with no methods, no run-time state and no logic. Callers read a value by its
 * qualified name, such as ResourceIds.LayoutResourceIds.layoutId1, and no call order applies
 * because nothing is computed at run time. Every field is a compile-time constant, so the Java
 * compiler copies the literal into each class that reads it; a changed value reaches that code
 * only when it is recompiled. Names within a group are numbered in sequence, but the values are
 * not sorted by name, so a field's position says nothing about its numeric order.
 */
package com.belderen.parent;

import android.support.annotation.f;
import android.support.annotation.h;
import android.support.annotation.m;

/**
 * Serves only as a namespace. It is final, so it cannot be subclassed, and it declares no fields
 * of its own and no constructor, so Java supplies a default one; an instance would hold nothing
 * useful.
 */
public final class ResourceIds {
	/**
	 * Ninety-five attribute constants, attrId1 to attrId95, with values between 2130771968
	 * (attrId27) and 2130772644 (attrId11). They form several contiguous runs rather than one
	 * block, and names are not handed out in value order.
	 */
	public static final class AttrIds {

		@f
		public static final int attrId1 = 2130772155;
		/**
		 * attrId12 to attrId15 share the four values 2130772214 to 2130772217, with attrId14
		 * holding the lowest, so sorting these fields by name does not sort them by value.
		 */
		@f
		public static final int attrId2 = 2130772156;
		@f
		public static final int attrId3 = 2130772150;
		@f
		public static final int attrId4 = 2130772147;
		@f
		public static final int attrId5 = 2130772158;
		@f
		public static final int attrId6 = 2130772135;
		@f
		public static final int attrId7 = 2130772136;
		@f
		public static final int attrId8 = 2130772428;
		@f
		public static final int attrId9 = 2130772427;
		@f
		public static final int attrId10 = 2130772178;
		@f
		public static final int attrId11 = 2130772644;
		@f
		public static final int attrId12 = 2130772215;
		@f
		public static final int attrId13 = 2130772216;
		@f
		public static final int attrId14 = 2130772214;
		@f
		public static final int attrId15 = 2130772217;
		@f
		public static final int attrId16 = 2130772256;
		@f
		public static final int attrId17 = 2130772302;
		@f
		public static final int attrId18 = 2130772423;
		@f
		public static final int attrId19 = 2130772643;
		@f
		public static final int attrId20 = 2130772637;
		@f
		public static final int attrId21 = 2130772641;
		/**
		 * attrId22 to attrId26, together with attrId54 to attrId62, fill the fourteen values
		 * 2130772239 to 2130772252 with no gap. For example, attrId54 is 2130772239, attrId22 is
		 * 2130772240 and attrId23 is the top of the run at 2130772252.
		 */
		@f
		public static final int attrId22 = 2130772240;
		/**
		 * attrId24 is declared before attrId23 and holds the smaller value, 2130772251 against
		 * 2130772252. Declaration order carries no meaning for Java constants, so callers see only
		 * the values.
		 */
		@f
		public static final int attrId24 = 2130772251;
		@f
		public static final int attrId23 = 2130772252;
		@f
		public static final int attrId25 = 2130772244;
		@f
		public static final int attrId26 = 2130772242;
		/**
		 * attrId27 to attrId51, together with attrId79, cover 2130771968 to 2130771993
		 * contiguously. attrId27 takes the first value, attrId79 takes the next one, 2130771969,
		 * and attrId28 starts at 2130771970.
		 */
		@f
		public static final int attrId27 = 2130771968;
		@f
		public static final int attrId28 = 2130771970;
		@f
		public static final int attrId29 = 2130771971;
		@f
		public static final int attrId30 = 2130771972;
		@f
		public static final int attrId31 = 2130771973;
		/**
		 * attrId33 precedes attrId32 here, and attrId38 and attrId39 sit among attrId35 to
		 * attrId37. By value the order runs 33, 32, 34, 38, 35, 39, 36, 37, each one greater by
		 * one than the last.
		 */
		@f
		public static final int attrId33 = 2130771974;
		@f
		public static final int attrId32 = 2130771975;
		@f
		public static final int attrId34 = 2130771976;
		@f
		public static final int attrId38 = 2130771977;
		@f
		public static final int attrId35 = 2130771978;
		@f
		public static final int attrId39 = 2130771979;
		@f
		public static final int attrId36 = 2130771980;
		@f
		public static final int attrId37 = 2130771981;
		@f
		public static final int attrId40 = 2130771982;
		@f
		public static final int attrId41 = 2130771983;
		@f
		public static final int attrId42 = 2130771984;
		@f
		public static final int attrId43 = 2130771985;
		@f
		public static final int attrId44 = 2130771986;
		@f
		public static final int attrId45 = 2130771987;
		@f
		public static final int attrId46 = 2130771988;
		@f
		public static final int attrId47 = 2130771989;
		@f
		public static final int attrId48 = 2130771990;
		@f
		public static final int attrId49 = 2130771991;
		@f
		public static final int attrId50 = 2130771992;
		@f
		public static final int attrId51 = 2130771993;
		@f
		public static final int attrId52 = 2130772344;
		@f
		public static final int attrId53 = 2130772254;
		@f
		public static final int attrId54 = 2130772239;
		@f
		public static final int attrId55 = 2130772241;
		@f
		public static final int attrId56 = 2130772248;
		@f
		public static final int attrId57 = 2130772250;
		@f
		public static final int attrId58 = 2130772249;
		@f
		public static final int attrId59 = 2130772247;
		@f
		public static final int attrId60 = 2130772246;
		@f
		public static final int attrId61 = 2130772245;
		@f
		public static final int attrId62 = 2130772243;
		@f
		public static final int attrId63 = 2130772333;
		@f
		public static final int attrId64 = 2130772334;
		@f
		public static final int attrId65 = 2130772323;
		@f
		public static final int attrId66 = 2130772324;
		@f
		public static final int attrId67 = 2130772222;
		/**
		 * attrId68 to attrId72 count down in value as their names count up: attrId68 is 2130772120
		 * and attrId72 is 2130772116, a run of five adjacent values.
		 */
		@f
		public static final int attrId68 = 2130772120;
		@f
		public static final int attrId69 = 2130772119;
		@f
		public static final int attrId70 = 2130772118;
		@f
		public static final int attrId71 = 2130772117;
		@f
		public static final int attrId72 = 2130772116;
		/**
		 * attrId73 to attrId75 take 2130772077 to 2130772079, with attrId74 above attrId75.
		 */
		@f
		public static final int attrId73 = 2130772077;
		@f
		public static final int attrId74 = 2130772079;
		@f
		public static final int attrId75 = 2130772078;
		/**
		 * attrId76, attrId77, attrId80, attrId94, attrId95, attrId19, attrId20 and attrId21 hold
		 * the top values of this group, from 2130772634 upward. attrId11, at 2130772644, is the
		 * largest value in AttrIds.
		 */
		@f
		public static final int attrId76 = 2130772635;
		@f
		public static final int attrId77 = 2130772636;
		@f
		public static final int attrId78 = 2130772335;
		@f
		public static final int attrId79 = 2130771969;
		@f
		public static final int attrId80 = 2130772634;
		/**
		 * attrId81 to attrId83 hold 2130772260 to 2130772262, with attrId82 above attrId83.
		 */
		@f
		public static final int attrId81 = 2130772260;
		@f
		public static final int attrId82 = 2130772262;
		@f
		public static final int attrId83 = 2130772261;
		@f
		public static final int attrId84 = 2130772225;
		@f
		public static final int attrId85 = 2130772226;
		@f
		public static final int attrId86 = 2130772067;
		/**
		 * attrId87 to attrId92 fill the six values 2130772271 to 2130772276 in a mixed order:
		 * attrId91 is lowest, followed by attrId89, attrId87, attrId92, attrId88 and attrId90.
		 */
		@f
		public static final int attrId87 = 2130772273;
		@f
		public static final int attrId88 = 2130772275;
		@f
		public static final int attrId89 = 2130772272;
		@f
		public static final int attrId90 = 2130772276;
		@f
		public static final int attrId91 = 2130772271;
		@f
		public static final int attrId92 = 2130772274;
		@f
		public static final int attrId93 = 2130772606;
		@f
		public static final int attrId94 = 2130772638;
		@f
		public static final int attrId95 = 2130772639;
	}

	/**
	 * Five layout constants whose values run without gaps from 2131492864 to 2131492868 in name
	 * order, so layoutIdN equals 2131492863 plus N. For example, layoutId3 is 2131492863 + 3 =
	 * 2131492866.
	 */
	public static final class LayoutResourceIds {

		@h
		public static final int layoutId1 = 2131492864;
		@h
		public static final int layoutId2 = 2131492865;
		@h
		public static final int layoutId3 = 2131492866;
		@h
		public static final int layoutId4 = 2131492867;
		@h
		public static final int layoutId5 = 2131492868;
	}

	/**
	 * Holds 312 constants, valueId1 to valueId312, whose values are exactly the integers
	 * 2131623936 to 2131624247, each used once. The group therefore has no gaps and no repeats,
	 * even though names do not follow value order.
	 */
	public static final class StringResourceIds {

		/**
		 * valueId1 to valueId26 run upward from 2131623943 to 2131623968 in step with their names,
		 * so valueIdN here is 2131623942 plus N. For example, valueId10 is 2131623952.
		 */
		@m
		public static final int valueId1 = 2131623943;
		@m
		public static final int valueId2 = 2131623944;
		@m
		public static final int valueId3 = 2131623945;
		@m
		public static final int valueId4 = 2131623946;
		@m
		public static final int valueId5 = 2131623947;
		@m
		public static final int valueId6 = 2131623948;
		@m
		public static final int valueId7 = 2131623949;
		@m
		public static final int valueId8 = 2131623950;
		@m
		public static final int valueId9 = 2131623951;
		@m
		public static final int valueId10 = 2131623952;
		@m
		public static final int valueId11 = 2131623953;
		@m
		public static final int valueId12 = 2131623954;
		@m
		public static final int valueId13 = 2131623955;
		@m
		public static final int valueId14 = 2131623956;
		@m
		public static final int valueId15 = 2131623957;
		@m
		public static final int valueId16 = 2131623958;
		@m
		public static final int valueId17 = 2131623959;
		@m
		public static final int valueId18 = 2131623960;
		@m
		public static final int valueId19 = 2131623961;
		@m
		public static final int valueId20 = 2131623962;
		@m
		public static final int valueId21 = 2131623963;
		@m
		public static final int valueId22 = 2131623964;
		@m
		public static final int valueId23 = 2131623965;
		@m
		public static final int valueId24 = 2131623966;
		@m
		public static final int valueId25 = 2131623967;
		@m
		public static final int valueId26 = 2131623968;
		/**
		 * valueId27 breaks the run. At 2131624219 it sits far above its neighbours, and the
		 * sequence resumes with valueId28 at 2131623995.
		 */
		@m
		public static final int valueId27 = 2131624219;
		@m
		public static final int valueId28 = 2131623995;
		@m
		public static final int valueId29 = 2131623996;
		@m
		public static final int valueId30 = 2131623997;
		@m
		public static final int valueId31 = 2131623998;
		@m
		public static final int valueId32 = 2131623999;
		@m
		public static final int valueId33 = 2131624000;
		@m
		public static final int valueId34 = 2131624001;
		@m
		public static final int valueId35 = 2131624002;
		@m
		public static final int valueId36 = 2131624003;
		@m
		public static final int valueId37 = 2131624004;
		@m
		public static final int valueId38 = 2131624005;
		@m
		public static final int valueId39 = 2131624006;
		@m
		public static final int valueId40 = 2131624007;
		@m
		public static final int valueId41 = 2131624008;
		@m
		public static final int valueId42 = 2131624009;
		@m
		public static final int valueId43 = 2131624010;
		@m
		public static final int valueId44 = 2131624011;
		@m
		public static final int valueId45 = 2131624012;
		@m
		public static final int valueId46 = 2131624013;
		@m
		public static final int valueId47 = 2131624014;
		@m
		public static final int valueId48 = 2131624015;
		@m
		public static final int valueId49 = 2131624016;
		@m
		public static final int valueId50 = 2131624017;
		@m
		public static final int valueId51 = 2131624018;
		@m
		public static final int valueId52 = 2131624019;
		@m
		public static final int valueId53 = 2131624020;
		/**
		 * valueId54 to valueId79 fill 2131623969 to 2131623994, the span between the end of the
		 * first run and the start of valueId28. The low values are therefore split across three
		 * separate name ranges.
		 */
		@m
		public static final int valueId54 = 2131623969;
		@m
		public static final int valueId55 = 2131623970;
		@m
		public static final int valueId56 = 2131623971;
		@m
		public static final int valueId57 = 2131623972;
		@m
		public static final int valueId58 = 2131623973;
		@m
		public static final int valueId59 = 2131623974;
		@m
		public static final int valueId60 = 2131623975;
		@m
		public static final int valueId61 = 2131623976;
		@m
		public static final int valueId62 = 2131623977;
		@m
		public static final int valueId63 = 2131623978;
		@m
		public static final int valueId64 = 2131623979;
		@m
		public static final int valueId65 = 2131623980;
		@m
		public static final int valueId66 = 2131623981;
		@m
		public static final int valueId67 = 2131623982;
		@m
		public static final int valueId68 = 2131623983;
		@m
		public static final int valueId69 = 2131623984;
		@m
		public static final int valueId70 = 2131623985;
		@m
		public static final int valueId71 = 2131623986;
		@m
		public static final int valueId72 = 2131623987;
		@m
		public static final int valueId73 = 2131623988;
		@m
		public static final int valueId74 = 2131623989;
		@m
		public static final int valueId75 = 2131623990;
		@m
		public static final int valueId76 = 2131623991;
		@m
		public static final int valueId77 = 2131623992;
		@m
		public static final int valueId78 = 2131623993;
		@m
		public static final int valueId79 = 2131623994;
		/**
		 * Like valueId27, valueId80 takes a value from the high end, 2131624220, directly after
		 * valueId27's. valueId133, valueId186 and valueId239 continue that pattern at 2131624221
		 * to 2131624223.
		 */
		@m
		public static final int valueId80 = 2131624220;
		/**
		 * valueId81 to valueId106, leaving out valueId90, fill 2131624044 to 2131624068 one step
		 * at a time.
		 */
		@m
		public static final int valueId81 = 2131624044;
		@m
		public static final int valueId82 = 2131624045;
		@m
		public static final int valueId83 = 2131624046;
		@m
		public static final int valueId84 = 2131624047;
		@m
		public static final int valueId85 = 2131624048;
		@m
		public static final int valueId86 = 2131624049;
		@m
		public static final int valueId87 = 2131624050;
		@m
		public static final int valueId88 = 2131624051;
		@m
		public static final int valueId89 = 2131624052;
		/**
		 * valueId90, at 2131624242, is one of nine names whose values fill the top of the group
		 * from 2131624239 to 2131624247. The others are valueId111, valueId113, valueId122,
		 * valueId202, valueId227, valueId281, valueId282 and valueId286.
		 */
		@m
		public static final int valueId90 = 2131624242;
		@m
		public static final int valueId91 = 2131624053;
		@m
		public static final int valueId92 = 2131624054;
		@m
		public static final int valueId93 = 2131624055;
		@m
		public static final int valueId94 = 2131624056;
		@m
		public static final int valueId95 = 2131624057;
		@m
		public static final int valueId96 = 2131624058;
		@m
		public static final int valueId97 = 2131624059;
		@m
		public static final int valueId98 = 2131624060;
		@m
		public static final int valueId99 = 2131624061;
		@m
		public static final int valueId100 = 2131624062;
		@m
		public static final int valueId101 = 2131624063;
		@m
		public static final int valueId102 = 2131624064;
		@m
		public static final int valueId103 = 2131624065;
		@m
		public static final int valueId104 = 2131624066;
		@m
		public static final int valueId105 = 2131624067;
		@m
		public static final int valueId106 = 2131624068;
		/**
		 * valueId107 to valueId132 cover 2131624021 to 2131624043. Only 23 values are needed
		 * because valueId111, valueId113 and valueId122 sit at the high end; each remaining name
		 * steps up by one.
		 */
		@m
		public static final int valueId107 = 2131624021;
		@m
		public static final int valueId108 = 2131624022;
		@m
		public static final int valueId109 = 2131624023;
		@m
		public static final int valueId110 = 2131624024;
		@m
		public static final int valueId111 = 2131624239;
		@m
		public static final int valueId112 = 2131624025;
		@m
		public static final int valueId113 = 2131624240;
		@m
		public static final int valueId114 = 2131624026;
		@m
		public static final int valueId115 = 2131624027;
		@m
		public static final int valueId116 = 2131624028;
		@m
		public static final int valueId117 = 2131624029;
		@m
		public static final int valueId118 = 2131624030;
		@m
		public static final int valueId119 = 2131624031;
		@m
		public static final int valueId120 = 2131624032;
		@m
		public static final int valueId121 = 2131624033;
		@m
		public static final int valueId122 = 2131624241;
		@m
		public static final int valueId123 = 2131624034;
		@m
		public static final int valueId124 = 2131624035;
		@m
		public static final int valueId125 = 2131624036;
		@m
		public static final int valueId126 = 2131624037;
		@m
		public static final int valueId127 = 2131624038;
		@m
		public static final int valueId128 = 2131624039;
		@m
		public static final int valueId129 = 2131624040;
		@m
		public static final int valueId130 = 2131624041;
		@m
		public static final int valueId131 = 2131624042;
		@m
		public static final int valueId132 = 2131624043;
		@m
		public static final int valueId133 = 2131624221;
		/**
		 * valueId134 to valueId159 hold 2131624095 to 2131624120, above valueId160 to valueId185
		 * at 2131624069 to 2131624094. A higher name here does not mean a higher value.
		 */
		@m
		public static final int valueId134 = 2131624095;
		@m
		public static final int valueId135 = 2131624096;
		@m
		public static final int valueId136 = 2131624097;
		@m
		public static final int valueId137 = 2131624098;
		@m
		public static final int valueId138 = 2131624099;
		@m
		public static final int valueId139 = 2131624100;
		@m
		public static final int valueId140 = 2131624101;
		@m
		public static final int valueId141 = 2131624102;
		@m
		public static final int valueId142 = 2131624103;
		@m
		public static final int valueId143 = 2131624104;
		@m
		public static final int valueId144 = 2131624105;
		@m
		public static final int valueId145 = 2131624106;
		@m
		public static final int valueId146 = 2131624107;
		@m
		public static final int valueId147 = 2131624108;
		@m
		public static final int valueId148 = 2131624109;
		@m
		public static final int valueId149 = 2131624110;
		@m
		public static final int valueId150 = 2131624111;
		@m
		public static final int valueId151 = 2131624112;
		@m
		public static final int valueId152 = 2131624113;
		@m
		public static final int valueId153 = 2131624114;
		@m
		public static final int valueId154 = 2131624115;
		@m
		public static final int valueId155 = 2131624116;
		@m
		public static final int valueId156 = 2131624117;
		@m
		public static final int valueId157 = 2131624118;
		@m
		public static final int valueId158 = 2131624119;
		@m
		public static final int valueId159 = 2131624120;
		@m
		public static final int valueId160 = 2131624069;
		@m
		public static final int valueId161 = 2131624070;
		@m
		public static final int valueId162 = 2131624071;
		@m
		public static final int valueId163 = 2131624072;
		@m
		public static final int valueId164 = 2131624073;
		@m
		public static final int valueId165 = 2131624074;
		@m
		public static final int valueId166 = 2131624075;
		@m
		public static final int valueId167 = 2131624076;
		@m
		public static final int valueId168 = 2131624077;
		@m
		public static final int valueId169 = 2131624078;
		@m
		public static final int valueId170 = 2131624079;
		@m
		public static final int valueId171 = 2131624080;
		@m
		public static final int valueId172 = 2131624081;
		@m
		public static final int valueId173 = 2131624082;
		@m
		public static final int valueId174 = 2131624083;
		@m
		public static final int valueId175 = 2131624084;
		@m
		public static final int valueId176 = 2131624085;
		@m
		public static final int valueId177 = 2131624086;
		@m
		public static final int valueId178 = 2131624087;
		@m
		public static final int valueId179 = 2131624088;
		@m
		public static final int valueId180 = 2131624089;
		@m
		public static final int valueId181 = 2131624090;
		@m
		public static final int valueId182 = 2131624091;
		@m
		public static final int valueId183 = 2131624092;
		@m
		public static final int valueId184 = 2131624093;
		@m
		public static final int valueId185 = 2131624094;
		@m
		public static final int valueId186 = 2131624222;
		/**
		 * valueId187 to valueId212, leaving out valueId202, fill the 25 values 2131624145 to
		 * 2131624169.
		 */
		@m
		public static final int valueId187 = 2131624145;
		@m
		public static final int valueId188 = 2131624146;
		@m
		public static final int valueId189 = 2131624147;
		@m
		public static final int valueId190 = 2131624148;
		@m
		public static final int valueId191 = 2131624149;
		@m
		public static final int valueId192 = 2131624150;
		@m
		public static final int valueId193 = 2131624151;
		@m
		public static final int valueId194 = 2131624152;
		@m
		public static final int valueId195 = 2131624153;
		@m
		public static final int valueId196 = 2131624154;
		@m
		public static final int valueId197 = 2131624155;
		@m
		public static final int valueId198 = 2131624156;
		@m
		public static final int valueId199 = 2131624157;
		@m
		public static final int valueId200 = 2131624158;
		@m
		public static final int valueId201 = 2131624159;
		@m
		public static final int valueId202 = 2131624244;
		@m
		public static final int valueId203 = 2131624160;
		@m
		public static final int valueId204 = 2131624161;
		@m
		public static final int valueId205 = 2131624162;
		@m
		public static final int valueId206 = 2131624163;
		@m
		public static final int valueId207 = 2131624164;
		@m
		public static final int valueId208 = 2131624165;
		@m
		public static final int valueId209 = 2131624166;
		@m
		public static final int valueId210 = 2131624167;
		@m
		public static final int valueId211 = 2131624168;
		@m
		public static final int valueId212 = 2131624169;
		/**
		 * valueId213 to valueId238 fill 2131624121 to 2131624144, except valueId227, which goes to
		 * the top of the group, and valueId230, which takes the bottom.
		 */
		@m
		public static final int valueId213 = 2131624121;
		@m
		public static final int valueId214 = 2131624122;
		@m
		public static final int valueId215 = 2131624123;
		@m
		public static final int valueId216 = 2131624124;
		@m
		public static final int valueId217 = 2131624125;
		@m
		public static final int valueId218 = 2131624126;
		@m
		public static final int valueId219 = 2131624127;
		@m
		public static final int valueId220 = 2131624128;
		@m
		public static final int valueId221 = 2131624129;
		@m
		public static final int valueId222 = 2131624130;
		@m
		public static final int valueId223 = 2131624131;
		@m
		public static final int valueId224 = 2131624132;
		@m
		public static final int valueId225 = 2131624133;
		@m
		public static final int valueId226 = 2131624134;
		@m
		public static final int valueId227 = 2131624243;
		@m
		public static final int valueId228 = 2131624135;
		@m
		public static final int valueId229 = 2131624136;
		/**
		 * valueId230 holds 2131623936, the lowest value in this group, below even valueId1.
		 */
		@m
		public static final int valueId230 = 2131623936;
		@m
		public static final int valueId231 = 2131624137;
		@m
		public static final int valueId232 = 2131624138;
		@m
		public static final int valueId233 = 2131624139;
		@m
		public static final int valueId234 = 2131624140;
		@m
		public static final int valueId235 = 2131624141;
		@m
		public static final int valueId236 = 2131624142;
		@m
		public static final int valueId237 = 2131624143;
		@m
		public static final int valueId238 = 2131624144;
		@m
		public static final int valueId239 = 2131624223;
		/**
		 * valueId240 to valueId265 take the 26 values 2131624193 to 2131624218. These sit above
		 * valueId266 to valueId291 and end just under valueId27's 2131624219.
		 */
		@m
		public static final int valueId240 = 2131624193;
		@m
		public static final int valueId241 = 2131624194;
		@m
		public static final int valueId242 = 2131624195;
		@m
		public static final int valueId243 = 2131624196;
		@m
		public static final int valueId244 = 2131624197;
		@m
		public static final int valueId245 = 2131624198;
		@m
		public static final int valueId246 = 2131624199;
		@m
		public static final int valueId247 = 2131624200;
		@m
		public static final int valueId248 = 2131624201;
		@m
		public static final int valueId249 = 2131624202;
		@m
		public static final int valueId250 = 2131624203;
		@m
		public static final int valueId251 = 2131624204;
		@m
		public static final int valueId252 = 2131624205;
		@m
		public static final int valueId253 = 2131624206;
		@m
		public static final int valueId254 = 2131624207;
		@m
		public static final int valueId255 = 2131624208;
		@m
		public static final int valueId256 = 2131624209;
		@m
		public static final int valueId257 = 2131624210;
		@m
		public static final int valueId258 = 2131624211;
		@m
		public static final int valueId259 = 2131624212;
		@m
		public static final int valueId260 = 2131624213;
		@m
		public static final int valueId261 = 2131624214;
		@m
		public static final int valueId262 = 2131624215;
		@m
		public static final int valueId263 = 2131624216;
		@m
		public static final int valueId264 = 2131624217;
		@m
		public static final int valueId265 = 2131624218;
		/**
		 * valueId266 to valueId291 fill 2131624170 to 2131624192, except valueId281, valueId282
		 * and valueId286, which go to the top of the group.
		 */
		@m
		public static final int valueId266 = 2131624170;
		@m
		public static final int valueId267 = 2131624171;
		@m
		public static final int valueId268 = 2131624172;
		@m
		public static final int valueId269 = 2131624173;
		@m
		public static final int valueId270 = 2131624174;
		@m
		public static final int valueId271 = 2131624175;
		@m
		public static final int valueId272 = 2131624176;
		@m
		public static final int valueId273 = 2131624177;
		@m
		public static final int valueId274 = 2131624178;
		@m
		public static final int valueId275 = 2131624179;
		@m
		public static final int valueId276 = 2131624180;
		@m
		public static final int valueId277 = 2131624181;
		@m
		public static final int valueId278 = 2131624182;
		@m
		public static final int valueId279 = 2131624183;
		@m
		public static final int valueId280 = 2131624184;
		@m
		public static final int valueId281 = 2131624245;
		@m
		public static final int valueId282 = 2131624246;
		@m
		public static final int valueId283 = 2131624185;
		@m
		public static final int valueId284 = 2131624186;
		@m
		public static final int valueId285 = 2131624187;
		@m
		public static final int valueId286 = 2131624247;
		@m
		public static final int valueId287 = 2131624188;
		@m
		public static final int valueId288 = 2131624189;
		@m
		public static final int valueId289 = 2131624190;
		@m
		public static final int valueId290 = 2131624191;
		@m
		public static final int valueId291 = 2131624192;
		/**
		 * valueId292 to valueId310 mostly continue upward from 2131624224 to 2131624238. The
		 * exceptions are valueId294 and valueId300 to valueId302, which drop to the low end.
		 */
		@m
		public static final int valueId292 = 2131624224;
		@m
		public static final int valueId293 = 2131624225;
		/**
		 * valueId294, valueId300 to valueId302, and valueId311 and valueId312 take the remaining
		 * low values 2131623937 to 2131623942, filling the span under valueId1.
		 */
		@m
		public static final int valueId294 = 2131623937;
		@m
		public static final int valueId295 = 2131624226;
		@m
		public static final int valueId296 = 2131624227;
		@m
		public static final int valueId297 = 2131624228;
		@m
		public static final int valueId298 = 2131624229;
		@m
		public static final int valueId299 = 2131624230;
		@m
		public static final int valueId300 = 2131623938;
		@m
		public static final int valueId301 = 2131623939;
		@m
		public static final int valueId302 = 2131623940;
		@m
		public static final int valueId303 = 2131624231;
		@m
		public static final int valueId304 = 2131624232;
		@m
		public static final int valueId305 = 2131624233;
		@m
		public static final int valueId306 = 2131624234;
		@m
		public static final int valueId307 = 2131624235;
		@m
		public static final int valueId308 = 2131624236;
		@m
		public static final int valueId309 = 2131624237;
		@m
		public static final int valueId310 = 2131624238;
		/**
		 * valueId311 and valueId312 close the list with 2131623941 and 2131623942, just below
		 * valueId1's 2131623943. The last-declared names therefore carry some of the smallest
		 * values in the group.
		 */
		@m
		public static final int valueId311 = 2131623941;
		@m
		public static final int valueId312 = 2131623942;
	}

}
