/*
 * Holds integer identifiers as public static final int constants, sorted into three nested groups,
 * AttrIds2, ValueIds2 and Id2, with no methods and no state besides the constants. Each constant's
 * name is resId followed by the exact decimal digits of its own value, so the name and the number
 * must change together. Each initializer is a literal, so Java treats every field as a
 * compile-time constant and copies its value into any class that reads it. If resId2131755126 were
 * given 2131755127, a caller compiled earlier would still use 2131755126 until rebuilt, and the
 * name would stop matching the value.
 */
package com.belderen.parent;

import android.support.annotation.ao;
import android.support.annotation.v;
import android.support.annotation.y;

/**
 * ResourceIds is final and declares no constructor, so Java supplies a public no-argument one. It
 * has no instance members, so it only serves as a namespace, and its groups are static nested
 * classes reached as ResourceIds.Id2.resId2131296327 without any outer instance. Numerically Id2
 * holds the smallest values, ValueIds2 the middle ones and AttrIds2 the largest, which is the
 * reverse of the order the groups are declared in.
 */
public final class ResourceIds {
	
	
	public static final class AttrIds2 {
		
		/**
		 * Sets the naming rule every field in the file keeps: resId2131755010 holds 2131755010. A
		 * typo in either the name or the literal still compiles, but the name would then misstate
		 * the value.
		 */
		@v
		 public static final int resId2131755010 = 2131755010;
		
		/**
		 * Declaration order is not ascending here: 2131755126 comes before 2131755204 and then
		 * 2131755012. Anyone adding a field cannot rely on sorted placement, and a reader scanning
		 * for a value has to search the whole group.
		 */
		@v
		 public static final int resId2131755126 = 2131755126;
		
		@v
		 public static final int resId2131755204 = 2131755204;
		
		@v
		 public static final int resId2131755012 = 2131755012;
		
		@v
		 public static final int resId2131755203 = 2131755203;
		
		@v
		 public static final int resId2131755199 = 2131755199;
		
		@v
		 public static final int resId2131755013 = 2131755013;
		
		/**
		 * 2131755171 is declared just before 2131755170, so even values that differ by one appear
		 * in descending order.
		 */
		@v
		 public static final int resId2131755171 = 2131755171;
		
		@v
		 public static final int resId2131755170 = 2131755170;
		
		/**
		 * High values such as 2131755970, 2131755909 and 2131755916 are interleaved with values
		 * near 2131755205. Physical closeness in this list says nothing about numeric closeness.
		 */
		@v
		 public static final int resId2131755970 = 2131755970;
		
		@v
		 public static final int resId2131755909 = 2131755909;
		
		@v
		 public static final int resId2131755205 = 2131755205;
		
		@v
		 public static final int resId2131755916 = 2131755916;
		
		@v
		 public static final int resId2131755968 = 2131755968;
		
		@v
		 public static final int resId2131755969 = 2131755969;
		
		@v
		 public static final int resId2131755910 = 2131755910;
		
		/**
		 * 2131755014 and 2131755015 sit next to each other in ascending order. They are one of the
		 * few adjacent pairs in this group that are also consecutive numbers.
		 */
		@v
		 public static final int resId2131755014 = 2131755014;
		
		@v
		 public static final int resId2131755015 = 2131755015;
		
		@v
		 public static final int resId2131755201 = 2131755201;
		
		@v
		 public static final int resId2131755200 = 2131755200;
		
		@v
		 public static final int resId2131755172 = 2131755172;
		
		@v
		 public static final int resId2131755967 = 2131755967;
		
		@v
		 public static final int resId2131755971 = 2131755971;
		
		@v
		 public static final int resId2131755972 = 2131755972;
		
		@v
		 public static final int resId2131755911 = 2131755911;
		
		@v
		 public static final int resId2131755925 = 2131755925;
		
		@v
		 public static final int resId2131755173 = 2131755173;
		
		/**
		 * 2131755083 follows 2131755173, dropping by 90 between neighbours. Any code that treats
		 * the gap between adjacent fields as meaningful would get arbitrary results here.
		 */
		@v
		 public static final int resId2131755083 = 2131755083;
		
		@v
		 public static final int resId2131755122 = 2131755122;
		
		@v
		 public static final int resId2131755168 = 2131755168;
		
		@v
		 public static final int resId2131755117 = 2131755117;
		
		@v
		 public static final int resId2131755114 = 2131755114;
		
		@v
		 public static final int resId2131755169 = 2131755169;
		
		@v
		 public static final int resId2131755305 = 2131755305;
		
		@v
		 public static final int resId2131755801 = 2131755801;
		
		@v
		 public static final int resId2131755097 = 2131755097;
		
		/**
		 * This field and the next three hold 2131755251, 2131755252, 2131755254 and 2131755253, so
		 * the last two of four consecutive values are swapped. Check the order when reading them
		 * as a range.
		 */
		@v
		 public static final int resId2131755251 = 2131755251;
		
		@v
		 public static final int resId2131755252 = 2131755252;
		
		@v
		 public static final int resId2131755254 = 2131755254;
		
		@v
		 public static final int resId2131755253 = 2131755253;
		
		/**
		 * 2131755229 is declared before 2131755227, again a descending step between near values.
		 */
		@v
		 public static final int resId2131755229 = 2131755229;
		
		@v
		 public static final int resId2131755227 = 2131755227;
		
		@v
		 public static final int resId2131755565 = 2131755565;
		
		@v
		 public static final int resId2131755527 = 2131755527;
		
		@v
		 public static final int resId2131755526 = 2131755526;
		
		@v
		 public static final int resId2131755290 = 2131755290;
		
		@v
		 public static final int resId2131755484 = 2131755484;
		
		@v
		 public static final int resId2131755570 = 2131755570;
		
		@v
		 public static final int resId2131755485 = 2131755485;
		
		@v
		 public static final int resId2131755430 = 2131755430;
		
		@v
		 public static final int resId2131755260 = 2131755260;
		
		@v
		 public static final int resId2131755482 = 2131755482;
		
		@v
		 public static final int resId2131755401 = 2131755401;
		
		@v
		 public static final int resId2131755397 = 2131755397;
		
		@v
		 public static final int resId2131755528 = 2131755528;
		
		/**
		 * 2131755167 follows 2131755528 with a drop of 361. Once more, neighbouring declarations
		 * carry no size relation.
		 */
		@v
		 public static final int resId2131755167 = 2131755167;
		
		@v
		 public static final int resId2131755192 = 2131755192;
		
		@v
		 public static final int resId2131755108 = 2131755108;
		
		@v
		 public static final int resId2131755128 = 2131755128;
		
		/**
		 * Because every field is a constant expression, each one can serve as a case label in a
		 * switch. Two labels with equal values would be a compile error, so such a switch would
		 * reject any duplicate value among the fields it uses.
		 */
		@v
		 public static final int resId2131755063 = 2131755063;
		
		@v
		 public static final int resId2131755628 = 2131755628;
		
		@v
		 public static final int resId2131755359 = 2131755359;
		
		@v
		 public static final int resId2131755165 = 2131755165;
		
		@v
		 public static final int resId2131755156 = 2131755156;
		
		/**
		 * The three fields from here hold 2131755349, 2131755346 and 2131755352, which are close
		 * in value but neither ascending nor descending.
		 */
		@v
		 public static final int resId2131755349 = 2131755349;
		
		@v
		 public static final int resId2131755346 = 2131755346;
		
		@v
		 public static final int resId2131755352 = 2131755352;
		
		@v
		 public static final int resId2131755554 = 2131755554;
		
		@v
		 public static final int resId2131755235 = 2131755235;
		
		@v
		 public static final int resId2131755834 = 2131755834;
		
		@v
		 public static final int resId2131755113 = 2131755113;
		
		@v
		 public static final int resId2131755871 = 2131755871;
		
		@v
		 public static final int resId2131755872 = 2131755872;
		
		@v
		 public static final int resId2131755091 = 2131755091;
		
		/**
		 * 2131755805 is declared before 2131755804 and 2131755806, so the middle value of three
		 * consecutive numbers comes first.
		 */
		@v
		 public static final int resId2131755805 = 2131755805;
		
		@v
		 public static final int resId2131755804 = 2131755804;
		
		@v
		 public static final int resId2131755806 = 2131755806;
		
		@v
		 public static final int resId2131755514 = 2131755514;
		
		/**
		 * 2131755406, 2131755407 and then 2131755405 put the lowest of three consecutive values
		 * last.
		 */
		@v
		 public static final int resId2131755406 = 2131755406;
		
		@v
		 public static final int resId2131755407 = 2131755407;
		
		@v
		 public static final int resId2131755405 = 2131755405;
		
		@v
		 public static final int resId2131755057 = 2131755057;
		
		@v
		 public static final int resId2131755104 = 2131755104;
		
		@v
		 public static final int resId2131755105 = 2131755105;
		
		@v
		 public static final int resId2131755129 = 2131755129;
		
		@v
		 public static final int resId2131755270 = 2131755270;
		
		@v
		 public static final int resId2131755225 = 2131755225;
		
		@v
		 public static final int resId2131755278 = 2131755278;
		
		@v
		 public static final int resId2131755802 = 2131755802;
		
		@v
		 public static final int resId2131755224 = 2131755224;
		
		@v
		 public static final int resId2131755182 = 2131755182;
		
		/**
		 * 2131755876 is followed by 2131755835 and 2131755836, a drop of 41 and then a step of
		 * one.
		 */
		@v
		 public static final int resId2131755876 = 2131755876;
		
		@v
		 public static final int resId2131755835 = 2131755835;
		
		@v
		 public static final int resId2131755836 = 2131755836;
		
		@v
		 public static final int resId2131755907 = 2131755907;
		
		@v
		 public static final int resId2131755859 = 2131755859;
		
		@v
		 public static final int resId2131755889 = 2131755889;
		
		@v
		 public static final int resId2131755890 = 2131755890;
		
		@v
		 public static final int resId2131755800 = 2131755800;
		
		@v
		 public static final int resId2131755858 = 2131755858;
		
		@v
		 public static final int resId2131755853 = 2131755853;
		
		@v
		 public static final int resId2131755825 = 2131755825;
		
		@v
		 public static final int resId2131755826 = 2131755826;
		
		@v
		 public static final int resId2131755279 = 2131755279;
		
		@v
		 public static final int resId2131755885 = 2131755885;
		
		/**
		 * 2131755648 and 2131755649 are another ascending consecutive pair, declared side by side.
		 */
		@v
		 public static final int resId2131755648 = 2131755648;
		
		@v
		 public static final int resId2131755649 = 2131755649;
		
		@v
		 public static final int resId2131755189 = 2131755189;
		
		@v
		 public static final int resId2131755231 = 2131755231;
		
		@v
		 public static final int resId2131755362 = 2131755362;
		
		@v
		 public static final int resId2131755232 = 2131755232;
		
		@v
		 public static final int resId2131755556 = 2131755556;
		
		@v
		 public static final int resId2131755557 = 2131755557;
		
		@v
		 public static final int resId2131755539 = 2131755539;
		
		@v
		 public static final int resId2131755569 = 2131755569;
		
		@v
		 public static final int resId2131755540 = 2131755540;
		
		/**
		 * 2131755179 follows 2131755540. Values close to 2131755179 appear far earlier in the
		 * group, so grouping by value would require moving fields, which changes nothing for
		 * callers because each is read by name.
		 */
		@v
		 public static final int resId2131755179 = 2131755179;
		
		@v
		 public static final int resId2131755255 = 2131755255;
		
		@v
		 public static final int resId2131755822 = 2131755822;
		
		@v
		 public static final int resId2131755823 = 2131755823;
		
		@v
		 public static final int resId2131755913 = 2131755913;
		
		@v
		 public static final int resId2131755052 = 2131755052;
		
		/**
		 * 2131755098 and 2131755099 are adjacent and consecutive. 2131755097 is declared much
		 * earlier in the group, so the run 2131755097 to 2131755099 is split.
		 */
		@v
		 public static final int resId2131755098 = 2131755098;
		
		@v
		 public static final int resId2131755099 = 2131755099;
		
		@v
		 public static final int resId2131755811 = 2131755811;
		
		@v
		 public static final int resId2131755857 = 2131755857;
		
		@v
		 public static final int resId2131755812 = 2131755812;
		
		@v
		 public static final int resId2131755195 = 2131755195;
		
		@v
		 public static final int resId2131755873 = 2131755873;
		
		@v
		 public static final int resId2131755837 = 2131755837;
		
		@v
		 public static final int resId2131755838 = 2131755838;
		
		@v
		 public static final int resId2131755921 = 2131755921;
		
		@v
		 public static final int resId2131755119 = 2131755119;
		
		@v
		 public static final int resId2131755133 = 2131755133;
		
		@v
		 public static final int resId2131755060 = 2131755060;
		
		@v
		 public static final int resId2131755079 = 2131755079;
		
		/**
		 * 2131755323 and 2131755324 form an ascending consecutive pair.
		 */
		@v
		 public static final int resId2131755323 = 2131755323;
		
		@v
		 public static final int resId2131755324 = 2131755324;
		
		/**
		 * The four fields from here hold 2131755477, 2131755462, 2131755475 and 2131755476. Only
		 * the last two are consecutive, and the first is the largest.
		 */
		@v
		 public static final int resId2131755477 = 2131755477;
		
		@v
		 public static final int resId2131755462 = 2131755462;
		
		@v
		 public static final int resId2131755475 = 2131755475;
		
		@v
		 public static final int resId2131755476 = 2131755476;
		
		@v
		 public static final int resId2131755850 = 2131755850;
		
		@v
		 public static final int resId2131755306 = 2131755306;
		
		@v
		 public static final int resId2131755699 = 2131755699;
		
		@v
		 public static final int resId2131755429 = 2131755429;
		
		@v
		 public static final int resId2131755428 = 2131755428;
		
		/**
		 * 2131755635 is the last AttrIds2 constant and is neither the largest nor the smallest
		 * value in the group. A field appended after it would keep no sorted order either.
		 */
		@v
		 public static final int resId2131755635 = 2131755635;
		
	}
	public static final class ValueIds2 {
		/**
		 * The first eight fields, 2131558401 through 2131558408, are each one higher than their
		 * zero-based declaration position added to 2131558400. For example, 2131558401 sits at
		 * position 0.
		 */
		@y
		 public static final int resId2131558401 = 2131558401;
		
		@y
		 public static final int resId2131558402 = 2131558402;
		
		@y
		 public static final int resId2131558403 = 2131558403;
		
		@y
		 public static final int resId2131558404 = 2131558404;
		
		@y
		 public static final int resId2131558405 = 2131558405;
		
		@y
		 public static final int resId2131558406 = 2131558406;
		
		@y
		 public static final int resId2131558407 = 2131558407;
		
		@y
		 public static final int resId2131558408 = 2131558408;
		
		/**
		 * The lowest value, 2131558400, is declared ninth, at position 8. Code that computes a
		 * value as 2131558400 plus a position would give 2131558408 for this field instead of
		 * 2131558400.
		 */
		@y
		 public static final int resId2131558400 = 2131558400;
		
		/**
		 * From here on each value equals 2131558400 plus the field's zero-based position:
		 * 2131558409 at position 9, up to 2131558411 at position 11.
		 */
		@y
		 public static final int resId2131558409 = 2131558409;
		
		@y
		 public static final int resId2131558410 = 2131558410;
		
		@y
		 public static final int resId2131558411 = 2131558411;
		
	}
	public static final class Id2 {
		/**
		 * 2131296327 is declared first and belongs to no run. Its nearest values in this group are
		 * 2131296289 below and 2131296680 above.
		 */
		@ao
		 public static final int resId2131296327 = 2131296327;
		
		/**
		 * Starts an ascending run of 18 values, 2131296680 through 2131296697. Inside the run, the
		 * k-th field from here holds 2131296680 plus k.
		 */
		@ao
		 public static final int resId2131296680 = 2131296680;
		
		@ao
		 public static final int resId2131296681 = 2131296681;
		
		@ao
		 public static final int resId2131296682 = 2131296682;
		
		@ao
		 public static final int resId2131296683 = 2131296683;
		
		@ao
		 public static final int resId2131296684 = 2131296684;
		
		@ao
		 public static final int resId2131296685 = 2131296685;
		
		@ao
		 public static final int resId2131296686 = 2131296686;
		
		@ao
		 public static final int resId2131296687 = 2131296687;
		
		@ao
		 public static final int resId2131296688 = 2131296688;
		
		@ao
		 public static final int resId2131296689 = 2131296689;
		
		@ao
		 public static final int resId2131296690 = 2131296690;
		
		@ao
		 public static final int resId2131296691 = 2131296691;
		
		@ao
		 public static final int resId2131296692 = 2131296692;
		
		@ao
		 public static final int resId2131296693 = 2131296693;
		
		@ao
		 public static final int resId2131296694 = 2131296694;
		
		@ao
		 public static final int resId2131296695 = 2131296695;
		
		@ao
		 public static final int resId2131296696 = 2131296696;
		
		@ao
		 public static final int resId2131296697 = 2131296697;
		
		/**
		 * 2131296278 is the first of five single values, 2131296278 to 2131296282, each placed
		 * just before a pair of longer runs. Each next single is one higher than the last, so the
		 * singles ascend in step with the pairs that follow them.
		 */
		@ao
		 public static final int resId2131296278 = 2131296278;
		
		/**
		 * Starts the 26-value run 2131296750 through 2131296775. It is declared before the run
		 * 2131296724 through 2131296749, so within this pair the higher run comes first.
		 */
		@ao
		 public static final int resId2131296750 = 2131296750;
		
		@ao
		 public static final int resId2131296751 = 2131296751;
		
		@ao
		 public static final int resId2131296752 = 2131296752;
		
		@ao
		 public static final int resId2131296753 = 2131296753;
		
		@ao
		 public static final int resId2131296754 = 2131296754;
		
		@ao
		 public static final int resId2131296755 = 2131296755;
		
		@ao
		 public static final int resId2131296756 = 2131296756;
		
		@ao
		 public static final int resId2131296757 = 2131296757;
		
		@ao
		 public static final int resId2131296758 = 2131296758;
		
		@ao
		 public static final int resId2131296759 = 2131296759;
		
		@ao
		 public static final int resId2131296760 = 2131296760;
		
		@ao
		 public static final int resId2131296761 = 2131296761;
		
		@ao
		 public static final int resId2131296762 = 2131296762;
		
		@ao
		 public static final int resId2131296763 = 2131296763;
		
		@ao
		 public static final int resId2131296764 = 2131296764;
		
		@ao
		 public static final int resId2131296765 = 2131296765;
		
		@ao
		 public static final int resId2131296766 = 2131296766;
		
		@ao
		 public static final int resId2131296767 = 2131296767;
		
		@ao
		 public static final int resId2131296768 = 2131296768;
		
		@ao
		 public static final int resId2131296769 = 2131296769;
		
		@ao
		 public static final int resId2131296770 = 2131296770;
		
		@ao
		 public static final int resId2131296771 = 2131296771;
		
		@ao
		 public static final int resId2131296772 = 2131296772;
		
		@ao
		 public static final int resId2131296773 = 2131296773;
		
		@ao
		 public static final int resId2131296774 = 2131296774;
		
		@ao
		 public static final int resId2131296775 = 2131296775;
		
		/**
		 * The run 2131296724 through 2131296749 joins directly onto the preceding one, so together
		 * they cover 2131296724 to 2131296775 without a break, even though the two halves are
		 * declared in reverse.
		 */
		@ao
		 public static final int resId2131296724 = 2131296724;
		
		@ao
		 public static final int resId2131296725 = 2131296725;
		
		@ao
		 public static final int resId2131296726 = 2131296726;
		
		@ao
		 public static final int resId2131296727 = 2131296727;
		
		@ao
		 public static final int resId2131296728 = 2131296728;
		
		@ao
		 public static final int resId2131296729 = 2131296729;
		
		@ao
		 public static final int resId2131296730 = 2131296730;
		
		@ao
		 public static final int resId2131296731 = 2131296731;
		
		@ao
		 public static final int resId2131296732 = 2131296732;
		
		@ao
		 public static final int resId2131296733 = 2131296733;
		
		@ao
		 public static final int resId2131296734 = 2131296734;
		
		@ao
		 public static final int resId2131296735 = 2131296735;
		
		@ao
		 public static final int resId2131296736 = 2131296736;
		
		@ao
		 public static final int resId2131296737 = 2131296737;
		
		@ao
		 public static final int resId2131296738 = 2131296738;
		
		@ao
		 public static final int resId2131296739 = 2131296739;
		
		@ao
		 public static final int resId2131296740 = 2131296740;
		
		@ao
		 public static final int resId2131296741 = 2131296741;
		
		@ao
		 public static final int resId2131296742 = 2131296742;
		
		@ao
		 public static final int resId2131296743 = 2131296743;
		
		@ao
		 public static final int resId2131296744 = 2131296744;
		
		@ao
		 public static final int resId2131296745 = 2131296745;
		
		@ao
		 public static final int resId2131296746 = 2131296746;
		
		@ao
		 public static final int resId2131296747 = 2131296747;
		
		@ao
		 public static final int resId2131296748 = 2131296748;
		
		@ao
		 public static final int resId2131296749 = 2131296749;
		
		/**
		 * Second single value, 2131296279. It opens the next pair of runs, which again puts the
		 * higher run first.
		 */
		@ao
		 public static final int resId2131296279 = 2131296279;
		
		/**
		 * Run 2131296802 through 2131296827, 26 values. It is declared ahead of the lower run
		 * 2131296776 through 2131296801.
		 */
		@ao
		 public static final int resId2131296802 = 2131296802;
		
		@ao
		 public static final int resId2131296803 = 2131296803;
		
		@ao
		 public static final int resId2131296804 = 2131296804;
		
		@ao
		 public static final int resId2131296805 = 2131296805;
		
		@ao
		 public static final int resId2131296806 = 2131296806;
		
		@ao
		 public static final int resId2131296807 = 2131296807;
		
		@ao
		 public static final int resId2131296808 = 2131296808;
		
		@ao
		 public static final int resId2131296809 = 2131296809;
		
		@ao
		 public static final int resId2131296810 = 2131296810;
		
		@ao
		 public static final int resId2131296811 = 2131296811;
		
		@ao
		 public static final int resId2131296812 = 2131296812;
		
		@ao
		 public static final int resId2131296813 = 2131296813;
		
		@ao
		 public static final int resId2131296814 = 2131296814;
		
		@ao
		 public static final int resId2131296815 = 2131296815;
		
		@ao
		 public static final int resId2131296816 = 2131296816;
		
		@ao
		 public static final int resId2131296817 = 2131296817;
		
		@ao
		 public static final int resId2131296818 = 2131296818;
		
		@ao
		 public static final int resId2131296819 = 2131296819;
		
		@ao
		 public static final int resId2131296820 = 2131296820;
		
		@ao
		 public static final int resId2131296821 = 2131296821;
		
		@ao
		 public static final int resId2131296822 = 2131296822;
		
		@ao
		 public static final int resId2131296823 = 2131296823;
		
		@ao
		 public static final int resId2131296824 = 2131296824;
		
		@ao
		 public static final int resId2131296825 = 2131296825;
		
		@ao
		 public static final int resId2131296826 = 2131296826;
		
		@ao
		 public static final int resId2131296827 = 2131296827;
		
		/**
		 * With the run 2131296776 through 2131296801, every value from 2131296724 to 2131296827
		 * now has a field.
		 */
		@ao
		 public static final int resId2131296776 = 2131296776;
		
		@ao
		 public static final int resId2131296777 = 2131296777;
		
		@ao
		 public static final int resId2131296778 = 2131296778;
		
		@ao
		 public static final int resId2131296779 = 2131296779;
		
		@ao
		 public static final int resId2131296780 = 2131296780;
		
		@ao
		 public static final int resId2131296781 = 2131296781;
		
		@ao
		 public static final int resId2131296782 = 2131296782;
		
		@ao
		 public static final int resId2131296783 = 2131296783;
		
		@ao
		 public static final int resId2131296784 = 2131296784;
		
		@ao
		 public static final int resId2131296785 = 2131296785;
		
		@ao
		 public static final int resId2131296786 = 2131296786;
		
		@ao
		 public static final int resId2131296787 = 2131296787;
		
		@ao
		 public static final int resId2131296788 = 2131296788;
		
		@ao
		 public static final int resId2131296789 = 2131296789;
		
		@ao
		 public static final int resId2131296790 = 2131296790;
		
		@ao
		 public static final int resId2131296791 = 2131296791;
		
		@ao
		 public static final int resId2131296792 = 2131296792;
		
		@ao
		 public static final int resId2131296793 = 2131296793;
		
		@ao
		 public static final int resId2131296794 = 2131296794;
		
		@ao
		 public static final int resId2131296795 = 2131296795;
		
		@ao
		 public static final int resId2131296796 = 2131296796;
		
		@ao
		 public static final int resId2131296797 = 2131296797;
		
		@ao
		 public static final int resId2131296798 = 2131296798;
		
		@ao
		 public static final int resId2131296799 = 2131296799;
		
		@ao
		 public static final int resId2131296800 = 2131296800;
		
		@ao
		 public static final int resId2131296801 = 2131296801;
		
		/**
		 * Third single value, 2131296280, which opens the next pair.
		 */
		@ao
		 public static final int resId2131296280 = 2131296280;
		
		/**
		 * Run 2131296854 through 2131296879, placed ahead of 2131296828 through 2131296853 by the
		 * same higher-first pattern.
		 */
		@ao
		 public static final int resId2131296854 = 2131296854;
		
		@ao
		 public static final int resId2131296855 = 2131296855;
		
		@ao
		 public static final int resId2131296856 = 2131296856;
		
		@ao
		 public static final int resId2131296857 = 2131296857;
		
		@ao
		 public static final int resId2131296858 = 2131296858;
		
		@ao
		 public static final int resId2131296859 = 2131296859;
		
		@ao
		 public static final int resId2131296860 = 2131296860;
		
		@ao
		 public static final int resId2131296861 = 2131296861;
		
		@ao
		 public static final int resId2131296862 = 2131296862;
		
		@ao
		 public static final int resId2131296863 = 2131296863;
		
		@ao
		 public static final int resId2131296864 = 2131296864;
		
		@ao
		 public static final int resId2131296865 = 2131296865;
		
		@ao
		 public static final int resId2131296866 = 2131296866;
		
		@ao
		 public static final int resId2131296867 = 2131296867;
		
		@ao
		 public static final int resId2131296868 = 2131296868;
		
		@ao
		 public static final int resId2131296869 = 2131296869;
		
		@ao
		 public static final int resId2131296870 = 2131296870;
		
		@ao
		 public static final int resId2131296871 = 2131296871;
		
		@ao
		 public static final int resId2131296872 = 2131296872;
		
		@ao
		 public static final int resId2131296873 = 2131296873;
		
		@ao
		 public static final int resId2131296874 = 2131296874;
		
		@ao
		 public static final int resId2131296875 = 2131296875;
		
		@ao
		 public static final int resId2131296876 = 2131296876;
		
		@ao
		 public static final int resId2131296877 = 2131296877;
		
		@ao
		 public static final int resId2131296878 = 2131296878;
		
		@ao
		 public static final int resId2131296879 = 2131296879;
		
		/**
		 * The run 2131296828 through 2131296853 extends the unbroken coverage to 2131296724
		 * through 2131296879.
		 */
		@ao
		 public static final int resId2131296828 = 2131296828;
		
		@ao
		 public static final int resId2131296829 = 2131296829;
		
		@ao
		 public static final int resId2131296830 = 2131296830;
		
		@ao
		 public static final int resId2131296831 = 2131296831;
		
		@ao
		 public static final int resId2131296832 = 2131296832;
		
		@ao
		 public static final int resId2131296833 = 2131296833;
		
		@ao
		 public static final int resId2131296834 = 2131296834;
		
		@ao
		 public static final int resId2131296835 = 2131296835;
		
		@ao
		 public static final int resId2131296836 = 2131296836;
		
		@ao
		 public static final int resId2131296837 = 2131296837;
		
		@ao
		 public static final int resId2131296838 = 2131296838;
		
		@ao
		 public static final int resId2131296839 = 2131296839;
		
		@ao
		 public static final int resId2131296840 = 2131296840;
		
		@ao
		 public static final int resId2131296841 = 2131296841;
		
		@ao
		 public static final int resId2131296842 = 2131296842;
		
		@ao
		 public static final int resId2131296843 = 2131296843;
		
		@ao
		 public static final int resId2131296844 = 2131296844;
		
		@ao
		 public static final int resId2131296845 = 2131296845;
		
		@ao
		 public static final int resId2131296846 = 2131296846;
		
		@ao
		 public static final int resId2131296847 = 2131296847;
		
		@ao
		 public static final int resId2131296848 = 2131296848;
		
		@ao
		 public static final int resId2131296849 = 2131296849;
		
		@ao
		 public static final int resId2131296850 = 2131296850;
		
		@ao
		 public static final int resId2131296851 = 2131296851;
		
		@ao
		 public static final int resId2131296852 = 2131296852;
		
		@ao
		 public static final int resId2131296853 = 2131296853;
		
		/**
		 * Fourth single value, 2131296281, which opens the next pair.
		 */
		@ao
		 public static final int resId2131296281 = 2131296281;
		
		/**
		 * Run 2131296906 through 2131296931, placed before its lower partner.
		 */
		@ao
		 public static final int resId2131296906 = 2131296906;
		
		@ao
		 public static final int resId2131296907 = 2131296907;
		
		@ao
		 public static final int resId2131296908 = 2131296908;
		
		@ao
		 public static final int resId2131296909 = 2131296909;
		
		@ao
		 public static final int resId2131296910 = 2131296910;
		
		@ao
		 public static final int resId2131296911 = 2131296911;
		
		@ao
		 public static final int resId2131296912 = 2131296912;
		
		@ao
		 public static final int resId2131296913 = 2131296913;
		
		@ao
		 public static final int resId2131296914 = 2131296914;
		
		@ao
		 public static final int resId2131296915 = 2131296915;
		
		@ao
		 public static final int resId2131296916 = 2131296916;
		
		@ao
		 public static final int resId2131296917 = 2131296917;
		
		@ao
		 public static final int resId2131296918 = 2131296918;
		
		@ao
		 public static final int resId2131296919 = 2131296919;
		
		@ao
		 public static final int resId2131296920 = 2131296920;
		
		@ao
		 public static final int resId2131296921 = 2131296921;
		
		@ao
		 public static final int resId2131296922 = 2131296922;
		
		@ao
		 public static final int resId2131296923 = 2131296923;
		
		@ao
		 public static final int resId2131296924 = 2131296924;
		
		@ao
		 public static final int resId2131296925 = 2131296925;
		
		@ao
		 public static final int resId2131296926 = 2131296926;
		
		@ao
		 public static final int resId2131296927 = 2131296927;
		
		@ao
		 public static final int resId2131296928 = 2131296928;
		
		@ao
		 public static final int resId2131296929 = 2131296929;
		
		@ao
		 public static final int resId2131296930 = 2131296930;
		
		@ao
		 public static final int resId2131296931 = 2131296931;
		
		/**
		 * The run 2131296880 through 2131296905 extends the unbroken coverage to 2131296931.
		 */
		@ao
		 public static final int resId2131296880 = 2131296880;
		
		@ao
		 public static final int resId2131296881 = 2131296881;
		
		@ao
		 public static final int resId2131296882 = 2131296882;
		
		@ao
		 public static final int resId2131296883 = 2131296883;
		
		@ao
		 public static final int resId2131296884 = 2131296884;
		
		@ao
		 public static final int resId2131296885 = 2131296885;
		
		@ao
		 public static final int resId2131296886 = 2131296886;
		
		@ao
		 public static final int resId2131296887 = 2131296887;
		
		@ao
		 public static final int resId2131296888 = 2131296888;
		
		@ao
		 public static final int resId2131296889 = 2131296889;
		
		@ao
		 public static final int resId2131296890 = 2131296890;
		
		@ao
		 public static final int resId2131296891 = 2131296891;
		
		@ao
		 public static final int resId2131296892 = 2131296892;
		
		@ao
		 public static final int resId2131296893 = 2131296893;
		
		@ao
		 public static final int resId2131296894 = 2131296894;
		
		@ao
		 public static final int resId2131296895 = 2131296895;
		
		@ao
		 public static final int resId2131296896 = 2131296896;
		
		@ao
		 public static final int resId2131296897 = 2131296897;
		
		@ao
		 public static final int resId2131296898 = 2131296898;
		
		@ao
		 public static final int resId2131296899 = 2131296899;
		
		@ao
		 public static final int resId2131296900 = 2131296900;
		
		@ao
		 public static final int resId2131296901 = 2131296901;
		
		@ao
		 public static final int resId2131296902 = 2131296902;
		
		@ao
		 public static final int resId2131296903 = 2131296903;
		
		@ao
		 public static final int resId2131296904 = 2131296904;
		
		@ao
		 public static final int resId2131296905 = 2131296905;
		
		/**
		 * Fifth and last single value, 2131296282. Right after it the high run is shorter than the
		 * earlier ones.
		 */
		@ao
		 public static final int resId2131296282 = 2131296282;
		
		/**
		 * This high run has only 8 values, 2131296958 through 2131296965. It ends at the largest
		 * value in Id2.
		 */
		@ao
		 public static final int resId2131296958 = 2131296958;
		
		@ao
		 public static final int resId2131296959 = 2131296959;
		
		@ao
		 public static final int resId2131296960 = 2131296960;
		
		@ao
		 public static final int resId2131296961 = 2131296961;
		
		@ao
		 public static final int resId2131296962 = 2131296962;
		
		@ao
		 public static final int resId2131296963 = 2131296963;
		
		@ao
		 public static final int resId2131296964 = 2131296964;
		
		@ao
		 public static final int resId2131296965 = 2131296965;
		
		/**
		 * The run 2131296932 through 2131296957 closes the span from 2131296724 to 2131296965,
		 * which is 242 values with one field each.
		 */
		@ao
		 public static final int resId2131296932 = 2131296932;
		
		@ao
		 public static final int resId2131296933 = 2131296933;
		
		@ao
		 public static final int resId2131296934 = 2131296934;
		
		@ao
		 public static final int resId2131296935 = 2131296935;
		
		@ao
		 public static final int resId2131296936 = 2131296936;
		
		@ao
		 public static final int resId2131296937 = 2131296937;
		
		@ao
		 public static final int resId2131296938 = 2131296938;
		
		@ao
		 public static final int resId2131296939 = 2131296939;
		
		@ao
		 public static final int resId2131296940 = 2131296940;
		
		@ao
		 public static final int resId2131296941 = 2131296941;
		
		@ao
		 public static final int resId2131296942 = 2131296942;
		
		@ao
		 public static final int resId2131296943 = 2131296943;
		
		@ao
		 public static final int resId2131296944 = 2131296944;
		
		@ao
		 public static final int resId2131296945 = 2131296945;
		
		@ao
		 public static final int resId2131296946 = 2131296946;
		
		@ao
		 public static final int resId2131296947 = 2131296947;
		
		@ao
		 public static final int resId2131296948 = 2131296948;
		
		@ao
		 public static final int resId2131296949 = 2131296949;
		
		@ao
		 public static final int resId2131296950 = 2131296950;
		
		@ao
		 public static final int resId2131296951 = 2131296951;
		
		@ao
		 public static final int resId2131296952 = 2131296952;
		
		@ao
		 public static final int resId2131296953 = 2131296953;
		
		@ao
		 public static final int resId2131296954 = 2131296954;
		
		@ao
		 public static final int resId2131296955 = 2131296955;
		
		@ao
		 public static final int resId2131296956 = 2131296956;
		
		@ao
		 public static final int resId2131296957 = 2131296957;
		
		/**
		 * 2131296283 through 2131296289 follow on from the five singles, so every value from
		 * 2131296278 to 2131296289 has a field, spread across the group.
		 */
		@ao
		 public static final int resId2131296283 = 2131296283;
		
		@ao
		 public static final int resId2131296284 = 2131296284;
		
		@ao
		 public static final int resId2131296285 = 2131296285;
		
		@ao
		 public static final int resId2131296286 = 2131296286;
		
		@ao
		 public static final int resId2131296287 = 2131296287;
		
		@ao
		 public static final int resId2131296288 = 2131296288;
		
		@ao
		 public static final int resId2131296289 = 2131296289;
		
		/**
		 * 2131296264 through 2131296269 are the smallest values in Id2 yet are declared last.
		 * Sorting by declaration therefore puts the lowest values at the end.
		 */
		@ao
		 public static final int resId2131296264 = 2131296264;
		
		@ao
		 public static final int resId2131296265 = 2131296265;
		
		@ao
		 public static final int resId2131296266 = 2131296266;
		
		@ao
		 public static final int resId2131296267 = 2131296267;
		
		@ao
		 public static final int resId2131296268 = 2131296268;
		
		/**
		 * 2131296269 is the final constant of Id2 and of the class. Any field added after it must
		 * again spell its own value in its name to keep the naming rule.
		 */
		@ao
		 public static final int resId2131296269 = 2131296269;
		
	}
}
