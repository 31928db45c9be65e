/*
 * Holds two groups of named int constants inside one final holder class, with no methods and no
 * state that changes. Each field is static final and set to an int literal, so Java treats it as a
 * compile-time constant: classes that read it get the literal copied into their own bytecode, and
 * a changed value reaches them only once they are recompiled too. Every name is a prefix followed
 * by exactly the digits of its value, so a name gives its value and a value gives its name. The
 * two groups cover separate numeric ranges, and every constant in the second group is larger than
 * every constant in the first.
 */
package com.belderen.parent;
import android.support.annotation.e;
import android.support.annotation.f;

/**
 * Only nested classes are declared here, and the outer class has no fields of its own, so callers
 * reach the values through the nested names, as in ResourceIds.AttrIds.attr2130772364. Because
 * each one is a compile-time constant, it can also be used where Java demands a constant, such as
 * a switch case label or an annotation argument.
 */
public final class ResourceIds {
    // attr id 资源
    public static final class AttrIds {
        /**
         * Each constant in this group carries the same annotation and is named attr plus its own
         * value. Java rejects two fields with the same name in one class, and each name is built
         * from its value, so no two constants here can share a value, and a switch that uses
         * several of them as case labels cannot fail on a duplicate label. The values lie between
         * 2130772027 and 2130772646, but that span holds 620 possible numbers, more than are
         * declared, so the values have gaps.
         */
        @f
        public static final int attr2130772364 = 2130772364;

        /**
         * Declaration order is not numeric order: 2130772358 comes after 2130772364 and before
         * 2130772359. Code that needs these values sorted, for example to binary search them, must
         * sort them first and not rely on source order.
         */
        @f
        public static final int attr2130772358 = 2130772358;

        @f
        public static final int attr2130772359 = 2130772359;

        @f
        public static final int attr2130772363 = 2130772363;

        @f
        public static final int attr2130772360 = 2130772360;

        @f
        public static final int attr2130772361 = 2130772361;

        @f
        public static final int attr2130772362 = 2130772362;

        @f
        public static final int attr2130772356 = 2130772356;

        @f
        public static final int attr2130772355 = 2130772355;

        @f
        public static final int attr2130772603 = 2130772603;

        @f
        public static final int attr2130772424 = 2130772424;

        @f
        public static final int attr2130772617 = 2130772617;

        @f
        public static final int attr2130772372 = 2130772372;

        @f
        public static final int attr2130772371 = 2130772371;

        @f
        public static final int attr2130772618 = 2130772618;

        @f
        public static final int attr2130772447 = 2130772447;

        @f
        public static final int attr2130772576 = 2130772576;

        @f
        public static final int attr2130772580 = 2130772580;

        @f
        public static final int attr2130772449 = 2130772449;

        @f
        public static final int attr2130772570 = 2130772570;

        @f
        public static final int attr2130772577 = 2130772577;

        @f
        public static final int attr2130772579 = 2130772579;

        @f
        public static final int attr2130772569 = 2130772569;

        @f
        public static final int attr2130772578 = 2130772578;

        @f
        public static final int attr2130772450 = 2130772450;

        @f
        public static final int attr2130772200 = 2130772200;

        @f
        public static final int attr2130772202 = 2130772202;

        @f
        public static final int attr2130772201 = 2130772201;

        /**
         * The values 2130772543 to 2130772547 are declared side by side but in the order 545, 544,
         * 543, 546, 547. This is another place where neighbouring numbers are grouped together
         * without being sorted.
         */
        @f
        public static final int attr2130772545 = 2130772545;

        @f
        public static final int attr2130772544 = 2130772544;

        @f
        public static final int attr2130772543 = 2130772543;

        @f
        public static final int attr2130772546 = 2130772546;

        @f
        public static final int attr2130772547 = 2130772547;

        /**
         * 2130772027 is the smallest value in this group. The next values up, 2130772028 to
         * 2130772032, are declared much further down the class, and from 2130772033 they continue
         * as one unbroken run.
         */
        @f
        public static final int attr2130772027 = 2130772027;

        @f
        public static final int attr2130772642 = 2130772642;

        @f
        public static final int attr2130772133 = 2130772133;

        @f
        public static final int attr2130772479 = 2130772479;

        @f
        public static final int attr2130772623 = 2130772623;

        @f
        public static final int attr2130772624 = 2130772624;

        @f
        public static final int attr2130772625 = 2130772625;

        @f
        public static final int attr2130772608 = 2130772608;

        @f
        public static final int attr2130772626 = 2130772626;

        @f
        public static final int attr2130772627 = 2130772627;

        @f
        public static final int attr2130772296 = 2130772296;

        @f
        public static final int attr2130772295 = 2130772295;

        @f
        public static final int attr2130772574 = 2130772574;

        @f
        public static final int attr2130772575 = 2130772575;

        @f
        public static final int attr2130772596 = 2130772596;

        @f
        public static final int attr2130772597 = 2130772597;

        @f
        public static final int attr2130772590 = 2130772590;

        @f
        public static final int attr2130772589 = 2130772589;

        @f
        public static final int attr2130772591 = 2130772591;

        @f
        public static final int attr2130772586 = 2130772586;

        @f
        public static final int attr2130772592 = 2130772592;

        @f
        public static final int attr2130772593 = 2130772593;

        @f
        public static final int attr2130772594 = 2130772594;

        @f
        public static final int attr2130772595 = 2130772595;

        @f
        public static final int attr2130772585 = 2130772585;

        @f
        public static final int attr2130772061 = 2130772061;

        @f
        public static final int attr2130772489 = 2130772489;

        @f
        public static final int attr2130772488 = 2130772488;

        @f
        public static final int attr2130772189 = 2130772189;

        /**
         * 2130772357 completes the block from 2130772355 to 2130772364, whose other nine values
         * are declared at the top of this class. To find whether a number is present, search the
         * whole group and not just the lines near its numeric neighbours.
         */
        @f
        public static final int attr2130772357 = 2130772357;

        @f
        public static final int attr2130772461 = 2130772461;

        @f
        public static final int attr2130772460 = 2130772460;

        @f
        public static final int attr2130772465 = 2130772465;

        @f
        public static final int attr2130772464 = 2130772464;

        @f
        public static final int attr2130772459 = 2130772459;

        @f
        public static final int attr2130772462 = 2130772462;

        @f
        public static final int attr2130772466 = 2130772466;

        @f
        public static final int attr2130772551 = 2130772551;

        @f
        public static final int attr2130772548 = 2130772548;

        @f
        public static final int attr2130772550 = 2130772550;

        @f
        public static final int attr2130772549 = 2130772549;

        @f
        public static final int attr2130772599 = 2130772599;

        @f
        public static final int attr2130772453 = 2130772453;

        @f
        public static final int attr2130772339 = 2130772339;

        @f
        public static final int attr2130772474 = 2130772474;

        @f
        public static final int attr2130772473 = 2130772473;

        @f
        public static final int attr2130772468 = 2130772468;

        @f
        public static final int attr2130772471 = 2130772471;

        @f
        public static final int attr2130772472 = 2130772472;

        @f
        public static final int attr2130772469 = 2130772469;

        @f
        public static final int attr2130772470 = 2130772470;

        @f
        public static final int attr2130772475 = 2130772475;

        @f
        public static final int attr2130772476 = 2130772476;

        @f
        public static final int attr2130772477 = 2130772477;

        @f
        public static final int attr2130772478 = 2130772478;

        @f
        public static final int attr2130772132 = 2130772132;

        @f
        public static final int attr2130772105 = 2130772105;

        @f
        public static final int attr2130772106 = 2130772106;

        @f
        public static final int attr2130772314 = 2130772314;

        @f
        public static final int attr2130772293 = 2130772293;

        @f
        public static final int attr2130772305 = 2130772305;

        @f
        public static final int attr2130772434 = 2130772434;

        @f
        public static final int attr2130772494 = 2130772494;

        @f
        public static final int attr2130772071 = 2130772071;

        @f
        public static final int attr2130772553 = 2130772553;

        @f
        public static final int attr2130772568 = 2130772568;

        @f
        public static final int attr2130772073 = 2130772073;

        @f
        public static final int attr2130772492 = 2130772492;

        @f
        public static final int attr2130772514 = 2130772514;

        @f
        public static final int attr2130772515 = 2130772515;

        @f
        public static final int attr2130772234 = 2130772234;

        @f
        public static final int attr2130772513 = 2130772513;

        @f
        public static final int attr2130772521 = 2130772521;

        @f
        public static final int attr2130772520 = 2130772520;

        @f
        public static final int attr2130772523 = 2130772523;

        @f
        public static final int attr2130772518 = 2130772518;

        @f
        public static final int attr2130772519 = 2130772519;

        @f
        public static final int attr2130772525 = 2130772525;

        @f
        public static final int attr2130772524 = 2130772524;

        @f
        public static final int attr2130772522 = 2130772522;

        @f
        public static final int attr2130772533 = 2130772533;

        @f
        public static final int attr2130772532 = 2130772532;

        @f
        public static final int attr2130772501 = 2130772501;

        @f
        public static final int attr2130772232 = 2130772232;

        @f
        public static final int attr2130772173 = 2130772173;

        @f
        public static final int attr2130772174 = 2130772174;

        @f
        public static final int attr2130772506 = 2130772506;

        @f
        public static final int attr2130772504 = 2130772504;

        @f
        public static final int attr2130772505 = 2130772505;

        @f
        public static final int attr2130772425 = 2130772425;

        @f
        public static final int attr2130772366 = 2130772366;

        @f
        public static final int attr2130772337 = 2130772337;

        @f
        public static final int attr2130772517 = 2130772517;

        @f
        public static final int attr2130772103 = 2130772103;

        @f
        public static final int attr2130772101 = 2130772101;

        @f
        public static final int attr2130772066 = 2130772066;

        @f
        public static final int attr2130772615 = 2130772615;

        @f
        public static final int attr2130772452 = 2130772452;

        @f
        public static final int attr2130772330 = 2130772330;

        @f
        public static final int attr2130772168 = 2130772168;

        @f
        public static final int attr2130772233 = 2130772233;

        /**
         * 2130772646 is the largest value in this group. It sits 2147483647 - 2130772646 =
         * 16711001 below Integer.MAX_VALUE, so every value here fits a signed int, and a literal
         * above that limit would not compile as an int.
         */
        @f
        public static final int attr2130772646 = 2130772646;

        @f
        public static final int attr2130772516 = 2130772516;

        @f
        public static final int attr2130772109 = 2130772109;

        @f
        public static final int attr2130772060 = 2130772060;

        @f
        public static final int attr2130772454 = 2130772454;

        @f
        public static final int attr2130772028 = 2130772028;

        @f
        public static final int attr2130772448 = 2130772448;

        @f
        public static final int attr2130772134 = 2130772134;

        @f
        public static final int attr2130772508 = 2130772508;

        @f
        public static final int attr2130772112 = 2130772112;

        @f
        public static final int attr2130772113 = 2130772113;

        @f
        public static final int attr2130772114 = 2130772114;

        @f
        public static final int attr2130772110 = 2130772110;

        @f
        public static final int attr2130772111 = 2130772111;

        @f
        public static final int attr2130772029 = 2130772029;

        @f
        public static final int attr2130772299 = 2130772299;

        @f
        public static final int attr2130772554 = 2130772554;

        @f
        public static final int attr2130772558 = 2130772558;

        @f
        public static final int attr2130772556 = 2130772556;

        @f
        public static final int attr2130772555 = 2130772555;

        @f
        public static final int attr2130772557 = 2130772557;

        @f
        public static final int attr2130772559 = 2130772559;

        @f
        public static final int attr2130772552 = 2130772552;

        @f
        public static final int attr2130772567 = 2130772567;

        @f
        public static final int attr2130772072 = 2130772072;

        @f
        public static final int attr2130772495 = 2130772495;

        @f
        public static final int attr2130772496 = 2130772496;

        @f
        public static final int attr2130772497 = 2130772497;

        @f
        public static final int attr2130772030 = 2130772030;

        @f
        public static final int attr2130772031 = 2130772031;

        @f
        public static final int attr2130772032 = 2130772032;

        @f
        public static final int attr2130772309 = 2130772309;

        @f
        public static final int attr2130772307 = 2130772307;

        @f
        public static final int attr2130772310 = 2130772310;

        @f
        public static final int attr2130772531 = 2130772531;

        @f
        public static final int attr2130772529 = 2130772529;

        @f
        public static final int attr2130772530 = 2130772530;

        @f
        public static final int attr2130772528 = 2130772528;

        @f
        public static final int attr2130772526 = 2130772526;

        @f
        public static final int attr2130772527 = 2130772527;

        @f
        public static final int attr2130772573 = 2130772573;

        @f
        public static final int attr2130772632 = 2130772632;

        @f
        public static final int attr2130772115 = 2130772115;

        @f
        public static final int attr2130772160 = 2130772160;

        @f
        public static final int attr2130772197 = 2130772197;

        @f
        public static final int attr2130772198 = 2130772198;

        @f
        public static final int attr2130772199 = 2130772199;

        @f
        public static final int attr2130772162 = 2130772162;

        @f
        public static final int attr2130772187 = 2130772187;

        @f
        public static final int attr2130772186 = 2130772186;

        @f
        public static final int attr2130772161 = 2130772161;

        @f
        public static final int attr2130772218 = 2130772218;

        @f
        public static final int attr2130772328 = 2130772328;

        @f
        public static final int attr2130772188 = 2130772188;

        @f
        public static final int attr2130772631 = 2130772631;

        @f
        public static final int attr2130772062 = 2130772062;

        @f
        public static final int attr2130772571 = 2130772571;

        @f
        public static final int attr2130772336 = 2130772336;

        @f
        public static final int attr2130772512 = 2130772512;

        @f
        public static final int attr2130772507 = 2130772507;

        @f
        public static final int attr2130772140 = 2130772140;

        @f
        public static final int attr2130772057 = 2130772057;

        @f
        public static final int attr2130772294 = 2130772294;

        @f
        public static final int attr2130772180 = 2130772180;

        @f
        public static final int attr2130772179 = 2130772179;

        @f
        public static final int attr2130772237 = 2130772237;

        @f
        public static final int attr2130772236 = 2130772236;

        @f
        public static final int attr2130772430 = 2130772430;

        @f
        public static final int attr2130772509 = 2130772509;

        @f
        public static final int attr2130772510 = 2130772510;

        @f
        public static final int attr2130772511 = 2130772511;

        @f
        public static final int attr2130772063 = 2130772063;

        @f
        public static final int attr2130772621 = 2130772621;

        @f
        public static final int attr2130772622 = 2130772622;

        @f
        public static final int attr2130772619 = 2130772619;

        @f
        public static final int attr2130772620 = 2130772620;

        @f
        public static final int attr2130772343 = 2130772343;

        @f
        public static final int attr2130772628 = 2130772628;

        @f
        public static final int attr2130772583 = 2130772583;

        @f
        public static final int attr2130772490 = 2130772490;

        @f
        public static final int attr2130772122 = 2130772122;

        @f
        public static final int attr2130772124 = 2130772124;

        @f
        public static final int attr2130772125 = 2130772125;

        @f
        public static final int attr2130772129 = 2130772129;

        @f
        public static final int attr2130772127 = 2130772127;

        @f
        public static final int attr2130772126 = 2130772126;

        @f
        public static final int attr2130772128 = 2130772128;

        @f
        public static final int attr2130772308 = 2130772308;

        @f
        public static final int attr2130772306 = 2130772306;

        /**
         * From here through 2130772056, the values rise by exactly one per declaration, giving 24
         * constants in a row where declaration order and numeric order agree.
         */
        @f
        public static final int attr2130772033 = 2130772033;

        @f
        public static final int attr2130772034 = 2130772034;

        @f
        public static final int attr2130772035 = 2130772035;

        @f
        public static final int attr2130772036 = 2130772036;

        @f
        public static final int attr2130772037 = 2130772037;

        @f
        public static final int attr2130772038 = 2130772038;

        @f
        public static final int attr2130772039 = 2130772039;

        @f
        public static final int attr2130772040 = 2130772040;

        @f
        public static final int attr2130772041 = 2130772041;

        @f
        public static final int attr2130772042 = 2130772042;

        @f
        public static final int attr2130772043 = 2130772043;

        @f
        public static final int attr2130772044 = 2130772044;

        @f
        public static final int attr2130772045 = 2130772045;

        @f
        public static final int attr2130772046 = 2130772046;

        @f
        public static final int attr2130772047 = 2130772047;

        @f
        public static final int attr2130772048 = 2130772048;

        @f
        public static final int attr2130772049 = 2130772049;

        @f
        public static final int attr2130772050 = 2130772050;

        @f
        public static final int attr2130772051 = 2130772051;

        @f
        public static final int attr2130772052 = 2130772052;

        @f
        public static final int attr2130772053 = 2130772053;

        @f
        public static final int attr2130772054 = 2130772054;

        @f
        public static final int attr2130772055 = 2130772055;

        /**
         * The run ends here in source order only: the next declaration jumps to 2130772141, while
         * 2130772057 appears earlier in the class, so source order and numeric order part again.
         */
        @f
        public static final int attr2130772056 = 2130772056;

        @f
        public static final int attr2130772141 = 2130772141;

        @f
        public static final int attr2130772130 = 2130772130;

        @f
        public static final int attr2130772131 = 2130772131;

        @f
        public static final int attr2130772123 = 2130772123;

        @f
        public static final int attr2130772170 = 2130772170;

        @f
        public static final int attr2130772166 = 2130772166;

        @f
        public static final int attr2130772426 = 2130772426;

        @f
        public static final int attr2130772145 = 2130772145;

        @f
        public static final int attr2130772146 = 2130772146;

        @f
        public static final int attr2130772149 = 2130772149;

        @f
        public static final int attr2130772148 = 2130772148;

        @f
        public static final int attr2130772151 = 2130772151;

        @f
        public static final int attr2130772153 = 2130772153;

        @f
        public static final int attr2130772152 = 2130772152;

        @f
        public static final int attr2130772157 = 2130772157;

        @f
        public static final int attr2130772154 = 2130772154;

        /**
         * This is the last constant declared in the group, 2130772159, but not its largest value.
         * Anything that takes the final field as an upper bound would miss values up to
         * 2130772646.
         */
        @f
        public static final int attr2130772159 = 2130772159;
    }


    // value id
    public static final class ValueIds {
        /**
         * Twelve constants, each named value plus its digits and each carrying one shared
         * annotation that differs from the one used in the group above. Unlike that group, they
         * are declared in ascending order with a step of one, from 2131689472 to 2131689483, so a
         * constant's position in this list equals its value minus 2131689472. The smallest value
         * here exceeds the largest value above by 2131689472 - 2130772646 = 916826, so the two
         * groups never collide, and one switch can mix labels from both.
         */
        @e
        public static final int value2131689472 = 2131689472;
        @e
        public static final int value2131689473 = 2131689473;
        @e
        public static final int value2131689474 = 2131689474;
        @e
        public static final int value2131689475 = 2131689475;
        /**
         * An example of the position rule: 2131689476 - 2131689472 = 4, and this is the fifth
         * declaration, which is position 4 when counting from zero.
         */
        @e
        public static final int value2131689476 = 2131689476;
        @e
        public static final int value2131689477 = 2131689477;
        @e
        public static final int value2131689478 = 2131689478;
        @e
        public static final int value2131689479 = 2131689479;
        @e
        public static final int value2131689480 = 2131689480;
        @e
        public static final int value2131689481 = 2131689481;
        @e
        public static final int value2131689482 = 2131689482;
        /**
         * This is the last and largest value: 2131689483 = 2131689472 + 11, which confirms twelve
         * entries. It sits 2147483647 - 2131689483 = 15794164 below Integer.MAX_VALUE, so it still
         * fits in an int.
         */
        @e
        public static final int value2131689483 = 2131689483;
    }

}
