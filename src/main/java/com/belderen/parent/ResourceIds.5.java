/*
 * Declares compile-time int constants for drawable resources, all inside the nested class
 * Drawable2, each named "drawable" followed by the decimal digits of its own value. There are no
 * methods and no mutable state: a caller reads a field such as
 * ResourceIds.Drawable2.drawable2130837519 and gets the int that its name spells. Every field is
 * static final with a literal initializer, so javac copies the value into each class that refers
 * to it, and a changed value reaches those classes only after they are recompiled. The DrawableRes
 * annotation lets Android lint and the IDE flag one of these ints when it is passed where another
 * resource type is expected.
 */
package com.belderen.parent;
import android.support.annotation.DrawableRes;

/**
 * Defines resource identifier helpers for statically referencing resource identifiers.
 */
public final class ResourceIds {

    /**
     * Defines drawable resource identifier helpers.
     */
    public static final class Drawable2 {
        /**
         * Each name is "drawable" plus the value, so the value 2130837519 maps to the field
         * drawable2130837519 and back without any table. Keeping that pairing exact on every edit
         * is what lets a reader find the field for a number seen in a log or a debugger. This
         * value stands alone, because the class holds nothing from 2130837514 to 2130837518 or
         * from 2130837520 to 2130837601.
         */
        @DrawableRes
        public static final int drawable2130837519 = 2130837519;
        /**
         * Starts the longest unbroken stretch of values in the class. From 2130837633 the values
         * run without a gap to 2130838024, which is 2130838024 − 2130837633 + 1 = 392 constants,
         * although they are declared as several runs that are not in numeric order. This first run
         * covers 2130837633 to 2130837653, which is 21 fields.
         */
        @DrawableRes
        public static final int drawable2130837633 = 2130837633;
        @DrawableRes
        public static final int drawable2130837634 = 2130837634;
        @DrawableRes
        public static final int drawable2130837635 = 2130837635;
        @DrawableRes
        public static final int drawable2130837636 = 2130837636;
        @DrawableRes
        public static final int drawable2130837637 = 2130837637;
        @DrawableRes
        public static final int drawable2130837638 = 2130837638;
        @DrawableRes
        public static final int drawable2130837639 = 2130837639;
        @DrawableRes
        public static final int drawable2130837640 = 2130837640;
        @DrawableRes
        public static final int drawable2130837641 = 2130837641;
        @DrawableRes
        public static final int drawable2130837642 = 2130837642;
        @DrawableRes
        public static final int drawable2130837643 = 2130837643;
        @DrawableRes
        public static final int drawable2130837644 = 2130837644;
        @DrawableRes
        public static final int drawable2130837645 = 2130837645;
        @DrawableRes
        public static final int drawable2130837646 = 2130837646;
        @DrawableRes
        public static final int drawable2130837647 = 2130837647;
        @DrawableRes
        public static final int drawable2130837648 = 2130837648;
        @DrawableRes
        public static final int drawable2130837649 = 2130837649;
        @DrawableRes
        public static final int drawable2130837650 = 2130837650;
        @DrawableRes
        public static final int drawable2130837651 = 2130837651;
        @DrawableRes
        public static final int drawable2130837652 = 2130837652;
        @DrawableRes
        public static final int drawable2130837653 = 2130837653;
        /**
         * Values fall here from 2130837653 back to 2130837602, opening a run of 26 that ends at
         * 2130837627. Declaration order has no effect on any value, because each field is fixed by
         * its own literal and not by its position or by earlier fields. No field holds 2130837628
         * to 2130837632, so this run stays apart from the stretch that begins at 2130837633.
         */
        @DrawableRes
        public static final int drawable2130837602 = 2130837602;
        @DrawableRes
        public static final int drawable2130837603 = 2130837603;
        @DrawableRes
        public static final int drawable2130837604 = 2130837604;
        @DrawableRes
        public static final int drawable2130837605 = 2130837605;
        @DrawableRes
        public static final int drawable2130837606 = 2130837606;
        @DrawableRes
        public static final int drawable2130837607 = 2130837607;
        @DrawableRes
        public static final int drawable2130837608 = 2130837608;
        @DrawableRes
        public static final int drawable2130837609 = 2130837609;
        @DrawableRes
        public static final int drawable2130837610 = 2130837610;
        @DrawableRes
        public static final int drawable2130837611 = 2130837611;
        @DrawableRes
        public static final int drawable2130837612 = 2130837612;
        @DrawableRes
        public static final int drawable2130837613 = 2130837613;
        @DrawableRes
        public static final int drawable2130837614 = 2130837614;
        @DrawableRes
        public static final int drawable2130837615 = 2130837615;
        @DrawableRes
        public static final int drawable2130837616 = 2130837616;
        @DrawableRes
        public static final int drawable2130837617 = 2130837617;
        @DrawableRes
        public static final int drawable2130837618 = 2130837618;
        @DrawableRes
        public static final int drawable2130837619 = 2130837619;
        @DrawableRes
        public static final int drawable2130837620 = 2130837620;
        @DrawableRes
        public static final int drawable2130837621 = 2130837621;
        @DrawableRes
        public static final int drawable2130837622 = 2130837622;
        @DrawableRes
        public static final int drawable2130837623 = 2130837623;
        @DrawableRes
        public static final int drawable2130837624 = 2130837624;
        @DrawableRes
        public static final int drawable2130837625 = 2130837625;
        @DrawableRes
        public static final int drawable2130837626 = 2130837626;
        @DrawableRes
        public static final int drawable2130837627 = 2130837627;
        /**
         * A single value sits between larger runs here, and 2130837506 is the smallest value in
         * the class. The same pattern appears again below with 2130837507 through 2130837513, each
         * one above the last, so these eight single values form their own unbroken range.
         */
        @DrawableRes
        public static final int drawable2130837506 = 2130837506;
        /**
         * Runs from 2130837680 to 2130837705, which is 26 fields (705 − 680 + 1). The run after
         * it, starting at 2130837654, supplies the values between this run and the one that ended
         * at 2130837653.
         */
        @DrawableRes
        public static final int drawable2130837680 = 2130837680;
        @DrawableRes
        public static final int drawable2130837681 = 2130837681;
        @DrawableRes
        public static final int drawable2130837682 = 2130837682;
        @DrawableRes
        public static final int drawable2130837683 = 2130837683;
        @DrawableRes
        public static final int drawable2130837684 = 2130837684;
        @DrawableRes
        public static final int drawable2130837685 = 2130837685;
        @DrawableRes
        public static final int drawable2130837686 = 2130837686;
        @DrawableRes
        public static final int drawable2130837687 = 2130837687;
        @DrawableRes
        public static final int drawable2130837688 = 2130837688;
        @DrawableRes
        public static final int drawable2130837689 = 2130837689;
        @DrawableRes
        public static final int drawable2130837690 = 2130837690;
        @DrawableRes
        public static final int drawable2130837691 = 2130837691;
        @DrawableRes
        public static final int drawable2130837692 = 2130837692;
        @DrawableRes
        public static final int drawable2130837693 = 2130837693;
        @DrawableRes
        public static final int drawable2130837694 = 2130837694;
        @DrawableRes
        public static final int drawable2130837695 = 2130837695;
        @DrawableRes
        public static final int drawable2130837696 = 2130837696;
        @DrawableRes
        public static final int drawable2130837697 = 2130837697;
        @DrawableRes
        public static final int drawable2130837698 = 2130837698;
        @DrawableRes
        public static final int drawable2130837699 = 2130837699;
        @DrawableRes
        public static final int drawable2130837700 = 2130837700;
        @DrawableRes
        public static final int drawable2130837701 = 2130837701;
        @DrawableRes
        public static final int drawable2130837702 = 2130837702;
        @DrawableRes
        public static final int drawable2130837703 = 2130837703;
        @DrawableRes
        public static final int drawable2130837704 = 2130837704;
        @DrawableRes
        public static final int drawable2130837705 = 2130837705;
        /**
         * Covers 2130837654 to 2130837679, another 26 fields. Together with the two runs above, it
         * completes the range 2130837633 to 2130837705 with no gap, since 653 + 1 = 654 and 679 +
         * 1 = 680.
         */
        @DrawableRes
        public static final int drawable2130837654 = 2130837654;
        @DrawableRes
        public static final int drawable2130837655 = 2130837655;
        @DrawableRes
        public static final int drawable2130837656 = 2130837656;
        @DrawableRes
        public static final int drawable2130837657 = 2130837657;
        @DrawableRes
        public static final int drawable2130837658 = 2130837658;
        @DrawableRes
        public static final int drawable2130837659 = 2130837659;
        @DrawableRes
        public static final int drawable2130837660 = 2130837660;
        @DrawableRes
        public static final int drawable2130837661 = 2130837661;
        @DrawableRes
        public static final int drawable2130837662 = 2130837662;
        @DrawableRes
        public static final int drawable2130837663 = 2130837663;
        @DrawableRes
        public static final int drawable2130837664 = 2130837664;
        @DrawableRes
        public static final int drawable2130837665 = 2130837665;
        @DrawableRes
        public static final int drawable2130837666 = 2130837666;
        @DrawableRes
        public static final int drawable2130837667 = 2130837667;
        @DrawableRes
        public static final int drawable2130837668 = 2130837668;
        @DrawableRes
        public static final int drawable2130837669 = 2130837669;
        @DrawableRes
        public static final int drawable2130837670 = 2130837670;
        @DrawableRes
        public static final int drawable2130837671 = 2130837671;
        @DrawableRes
        public static final int drawable2130837672 = 2130837672;
        @DrawableRes
        public static final int drawable2130837673 = 2130837673;
        @DrawableRes
        public static final int drawable2130837674 = 2130837674;
        @DrawableRes
        public static final int drawable2130837675 = 2130837675;
        @DrawableRes
        public static final int drawable2130837676 = 2130837676;
        @DrawableRes
        public static final int drawable2130837677 = 2130837677;
        @DrawableRes
        public static final int drawable2130837678 = 2130837678;
        @DrawableRes
        public static final int drawable2130837679 = 2130837679;
        /**
         * The value 2130837507 is one above the single value 2130837506 placed earlier, and like
         * it, it stands apart from the runs around it.
         */
        @DrawableRes
        public static final int drawable2130837507 = 2130837507;
        /**
         * Runs from 2130837732 to 2130837757. The run after it, from 2130837706 to 2130837731,
         * links it to 2130837705, where the run above ended, so the unbroken stretch now reaches
         * 2130837757.
         */
        @DrawableRes
        public static final int drawable2130837732 = 2130837732;
        @DrawableRes
        public static final int drawable2130837733 = 2130837733;
        @DrawableRes
        public static final int drawable2130837734 = 2130837734;
        @DrawableRes
        public static final int drawable2130837735 = 2130837735;
        @DrawableRes
        public static final int drawable2130837736 = 2130837736;
        @DrawableRes
        public static final int drawable2130837737 = 2130837737;
        @DrawableRes
        public static final int drawable2130837738 = 2130837738;
        @DrawableRes
        public static final int drawable2130837739 = 2130837739;
        @DrawableRes
        public static final int drawable2130837740 = 2130837740;
        @DrawableRes
        public static final int drawable2130837741 = 2130837741;
        @DrawableRes
        public static final int drawable2130837742 = 2130837742;
        @DrawableRes
        public static final int drawable2130837743 = 2130837743;
        @DrawableRes
        public static final int drawable2130837744 = 2130837744;
        @DrawableRes
        public static final int drawable2130837745 = 2130837745;
        @DrawableRes
        public static final int drawable2130837746 = 2130837746;
        @DrawableRes
        public static final int drawable2130837747 = 2130837747;
        @DrawableRes
        public static final int drawable2130837748 = 2130837748;
        @DrawableRes
        public static final int drawable2130837749 = 2130837749;
        @DrawableRes
        public static final int drawable2130837750 = 2130837750;
        @DrawableRes
        public static final int drawable2130837751 = 2130837751;
        @DrawableRes
        public static final int drawable2130837752 = 2130837752;
        @DrawableRes
        public static final int drawable2130837753 = 2130837753;
        @DrawableRes
        public static final int drawable2130837754 = 2130837754;
        @DrawableRes
        public static final int drawable2130837755 = 2130837755;
        @DrawableRes
        public static final int drawable2130837756 = 2130837756;
        @DrawableRes
        public static final int drawable2130837757 = 2130837757;
        /**
         * Each field here is a constant variable in the Java sense. It can therefore serve as a
         * case label in a switch over an int, and reading it does not start initialization of
         * Drawable2 or ResourceIds. This run holds the values 2130837706 to 2130837731, which is
         * 26 fields.
         */
        @DrawableRes
        public static final int drawable2130837706 = 2130837706;
        @DrawableRes
        public static final int drawable2130837707 = 2130837707;
        @DrawableRes
        public static final int drawable2130837708 = 2130837708;
        @DrawableRes
        public static final int drawable2130837709 = 2130837709;
        @DrawableRes
        public static final int drawable2130837710 = 2130837710;
        @DrawableRes
        public static final int drawable2130837711 = 2130837711;
        @DrawableRes
        public static final int drawable2130837712 = 2130837712;
        @DrawableRes
        public static final int drawable2130837713 = 2130837713;
        @DrawableRes
        public static final int drawable2130837714 = 2130837714;
        @DrawableRes
        public static final int drawable2130837715 = 2130837715;
        @DrawableRes
        public static final int drawable2130837716 = 2130837716;
        @DrawableRes
        public static final int drawable2130837717 = 2130837717;
        @DrawableRes
        public static final int drawable2130837718 = 2130837718;
        @DrawableRes
        public static final int drawable2130837719 = 2130837719;
        @DrawableRes
        public static final int drawable2130837720 = 2130837720;
        @DrawableRes
        public static final int drawable2130837721 = 2130837721;
        @DrawableRes
        public static final int drawable2130837722 = 2130837722;
        @DrawableRes
        public static final int drawable2130837723 = 2130837723;
        @DrawableRes
        public static final int drawable2130837724 = 2130837724;
        @DrawableRes
        public static final int drawable2130837725 = 2130837725;
        @DrawableRes
        public static final int drawable2130837726 = 2130837726;
        @DrawableRes
        public static final int drawable2130837727 = 2130837727;
        @DrawableRes
        public static final int drawable2130837728 = 2130837728;
        @DrawableRes
        public static final int drawable2130837729 = 2130837729;
        @DrawableRes
        public static final int drawable2130837730 = 2130837730;
        @DrawableRes
        public static final int drawable2130837731 = 2130837731;
        /**
         * The value 2130837508 is the third in the small range of single values that began with
         * 2130837506.
         */
        @DrawableRes
        public static final int drawable2130837508 = 2130837508;
        /**
         * Runs from 2130837784 to 2130837809, which is 26 fields. The run below it, 2130837758 to
         * 2130837783, fills the values between 2130837757 and this run.
         */
        @DrawableRes
        public static final int drawable2130837784 = 2130837784;
        @DrawableRes
        public static final int drawable2130837785 = 2130837785;
        @DrawableRes
        public static final int drawable2130837786 = 2130837786;
        @DrawableRes
        public static final int drawable2130837787 = 2130837787;
        @DrawableRes
        public static final int drawable2130837788 = 2130837788;
        @DrawableRes
        public static final int drawable2130837789 = 2130837789;
        @DrawableRes
        public static final int drawable2130837790 = 2130837790;
        @DrawableRes
        public static final int drawable2130837791 = 2130837791;
        @DrawableRes
        public static final int drawable2130837792 = 2130837792;
        @DrawableRes
        public static final int drawable2130837793 = 2130837793;
        @DrawableRes
        public static final int drawable2130837794 = 2130837794;
        @DrawableRes
        public static final int drawable2130837795 = 2130837795;
        @DrawableRes
        public static final int drawable2130837796 = 2130837796;
        @DrawableRes
        public static final int drawable2130837797 = 2130837797;
        @DrawableRes
        public static final int drawable2130837798 = 2130837798;
        @DrawableRes
        public static final int drawable2130837799 = 2130837799;
        @DrawableRes
        public static final int drawable2130837800 = 2130837800;
        @DrawableRes
        public static final int drawable2130837801 = 2130837801;
        @DrawableRes
        public static final int drawable2130837802 = 2130837802;
        @DrawableRes
        public static final int drawable2130837803 = 2130837803;
        @DrawableRes
        public static final int drawable2130837804 = 2130837804;
        @DrawableRes
        public static final int drawable2130837805 = 2130837805;
        @DrawableRes
        public static final int drawable2130837806 = 2130837806;
        @DrawableRes
        public static final int drawable2130837807 = 2130837807;
        @DrawableRes
        public static final int drawable2130837808 = 2130837808;
        @DrawableRes
        public static final int drawable2130837809 = 2130837809;
        /**
         * The annotation adds no runtime check and leaves each value an ordinary int, so a wrong
         * resource type is caught only by tooling that reads the annotation, never when the
         * program runs. This run holds the values 2130837758 to 2130837783.
         */
        @DrawableRes
        public static final int drawable2130837758 = 2130837758;
        @DrawableRes
        public static final int drawable2130837759 = 2130837759;
        @DrawableRes
        public static final int drawable2130837760 = 2130837760;
        @DrawableRes
        public static final int drawable2130837761 = 2130837761;
        @DrawableRes
        public static final int drawable2130837762 = 2130837762;
        @DrawableRes
        public static final int drawable2130837763 = 2130837763;
        @DrawableRes
        public static final int drawable2130837764 = 2130837764;
        @DrawableRes
        public static final int drawable2130837765 = 2130837765;
        @DrawableRes
        public static final int drawable2130837766 = 2130837766;
        @DrawableRes
        public static final int drawable2130837767 = 2130837767;
        @DrawableRes
        public static final int drawable2130837768 = 2130837768;
        @DrawableRes
        public static final int drawable2130837769 = 2130837769;
        @DrawableRes
        public static final int drawable2130837770 = 2130837770;
        @DrawableRes
        public static final int drawable2130837771 = 2130837771;
        @DrawableRes
        public static final int drawable2130837772 = 2130837772;
        @DrawableRes
        public static final int drawable2130837773 = 2130837773;
        @DrawableRes
        public static final int drawable2130837774 = 2130837774;
        @DrawableRes
        public static final int drawable2130837775 = 2130837775;
        @DrawableRes
        public static final int drawable2130837776 = 2130837776;
        @DrawableRes
        public static final int drawable2130837777 = 2130837777;
        @DrawableRes
        public static final int drawable2130837778 = 2130837778;
        @DrawableRes
        public static final int drawable2130837779 = 2130837779;
        @DrawableRes
        public static final int drawable2130837780 = 2130837780;
        @DrawableRes
        public static final int drawable2130837781 = 2130837781;
        @DrawableRes
        public static final int drawable2130837782 = 2130837782;
        @DrawableRes
        public static final int drawable2130837783 = 2130837783;
        /**
         * The value 2130837509 continues the range of single values, one step above the previous
         * one.
         */
        @DrawableRes
        public static final int drawable2130837509 = 2130837509;
        /**
         * Runs from 2130837836 to 2130837861, which is 26 fields.
         */
        @DrawableRes
        public static final int drawable2130837836 = 2130837836;
        @DrawableRes
        public static final int drawable2130837837 = 2130837837;
        @DrawableRes
        public static final int drawable2130837838 = 2130837838;
        @DrawableRes
        public static final int drawable2130837839 = 2130837839;
        @DrawableRes
        public static final int drawable2130837840 = 2130837840;
        @DrawableRes
        public static final int drawable2130837841 = 2130837841;
        @DrawableRes
        public static final int drawable2130837842 = 2130837842;
        @DrawableRes
        public static final int drawable2130837843 = 2130837843;
        @DrawableRes
        public static final int drawable2130837844 = 2130837844;
        @DrawableRes
        public static final int drawable2130837845 = 2130837845;
        @DrawableRes
        public static final int drawable2130837846 = 2130837846;
        @DrawableRes
        public static final int drawable2130837847 = 2130837847;
        @DrawableRes
        public static final int drawable2130837848 = 2130837848;
        @DrawableRes
        public static final int drawable2130837849 = 2130837849;
        @DrawableRes
        public static final int drawable2130837850 = 2130837850;
        @DrawableRes
        public static final int drawable2130837851 = 2130837851;
        @DrawableRes
        public static final int drawable2130837852 = 2130837852;
        @DrawableRes
        public static final int drawable2130837853 = 2130837853;
        @DrawableRes
        public static final int drawable2130837854 = 2130837854;
        @DrawableRes
        public static final int drawable2130837855 = 2130837855;
        @DrawableRes
        public static final int drawable2130837856 = 2130837856;
        @DrawableRes
        public static final int drawable2130837857 = 2130837857;
        @DrawableRes
        public static final int drawable2130837858 = 2130837858;
        @DrawableRes
        public static final int drawable2130837859 = 2130837859;
        @DrawableRes
        public static final int drawable2130837860 = 2130837860;
        @DrawableRes
        public static final int drawable2130837861 = 2130837861;
        /**
         * Runs from 2130837810 to 2130837835. With it, the unbroken stretch that began at
         * 2130837633 reaches 2130837861.
         */
        @DrawableRes
        public static final int drawable2130837810 = 2130837810;
        @DrawableRes
        public static final int drawable2130837811 = 2130837811;
        @DrawableRes
        public static final int drawable2130837812 = 2130837812;
        @DrawableRes
        public static final int drawable2130837813 = 2130837813;
        @DrawableRes
        public static final int drawable2130837814 = 2130837814;
        @DrawableRes
        public static final int drawable2130837815 = 2130837815;
        @DrawableRes
        public static final int drawable2130837816 = 2130837816;
        @DrawableRes
        public static final int drawable2130837817 = 2130837817;
        @DrawableRes
        public static final int drawable2130837818 = 2130837818;
        @DrawableRes
        public static final int drawable2130837819 = 2130837819;
        @DrawableRes
        public static final int drawable2130837820 = 2130837820;
        @DrawableRes
        public static final int drawable2130837821 = 2130837821;
        @DrawableRes
        public static final int drawable2130837822 = 2130837822;
        @DrawableRes
        public static final int drawable2130837823 = 2130837823;
        @DrawableRes
        public static final int drawable2130837824 = 2130837824;
        @DrawableRes
        public static final int drawable2130837825 = 2130837825;
        @DrawableRes
        public static final int drawable2130837826 = 2130837826;
        @DrawableRes
        public static final int drawable2130837827 = 2130837827;
        @DrawableRes
        public static final int drawable2130837828 = 2130837828;
        @DrawableRes
        public static final int drawable2130837829 = 2130837829;
        @DrawableRes
        public static final int drawable2130837830 = 2130837830;
        @DrawableRes
        public static final int drawable2130837831 = 2130837831;
        @DrawableRes
        public static final int drawable2130837832 = 2130837832;
        @DrawableRes
        public static final int drawable2130837833 = 2130837833;
        @DrawableRes
        public static final int drawable2130837834 = 2130837834;
        @DrawableRes
        public static final int drawable2130837835 = 2130837835;
        /**
         * The value 2130837510 is the fifth single value, one above 2130837509.
         */
        @DrawableRes
        public static final int drawable2130837510 = 2130837510;
        /**
         * Runs from 2130837888 to 2130837913, which is 26 fields.
         */
        @DrawableRes
        public static final int drawable2130837888 = 2130837888;
        @DrawableRes
        public static final int drawable2130837889 = 2130837889;
        @DrawableRes
        public static final int drawable2130837890 = 2130837890;
        @DrawableRes
        public static final int drawable2130837891 = 2130837891;
        @DrawableRes
        public static final int drawable2130837892 = 2130837892;
        @DrawableRes
        public static final int drawable2130837893 = 2130837893;
        @DrawableRes
        public static final int drawable2130837894 = 2130837894;
        @DrawableRes
        public static final int drawable2130837895 = 2130837895;
        @DrawableRes
        public static final int drawable2130837896 = 2130837896;
        @DrawableRes
        public static final int drawable2130837897 = 2130837897;
        @DrawableRes
        public static final int drawable2130837898 = 2130837898;
        @DrawableRes
        public static final int drawable2130837899 = 2130837899;
        @DrawableRes
        public static final int drawable2130837900 = 2130837900;
        @DrawableRes
        public static final int drawable2130837901 = 2130837901;
        @DrawableRes
        public static final int drawable2130837902 = 2130837902;
        @DrawableRes
        public static final int drawable2130837903 = 2130837903;
        @DrawableRes
        public static final int drawable2130837904 = 2130837904;
        @DrawableRes
        public static final int drawable2130837905 = 2130837905;
        @DrawableRes
        public static final int drawable2130837906 = 2130837906;
        @DrawableRes
        public static final int drawable2130837907 = 2130837907;
        @DrawableRes
        public static final int drawable2130837908 = 2130837908;
        @DrawableRes
        public static final int drawable2130837909 = 2130837909;
        @DrawableRes
        public static final int drawable2130837910 = 2130837910;
        @DrawableRes
        public static final int drawable2130837911 = 2130837911;
        @DrawableRes
        public static final int drawable2130837912 = 2130837912;
        @DrawableRes
        public static final int drawable2130837913 = 2130837913;
        /**
         * Runs from 2130837862 to 2130837887, which fills the values between 2130837861 and
         * 2130837888.
         */
        @DrawableRes
        public static final int drawable2130837862 = 2130837862;
        @DrawableRes
        public static final int drawable2130837863 = 2130837863;
        @DrawableRes
        public static final int drawable2130837864 = 2130837864;
        @DrawableRes
        public static final int drawable2130837865 = 2130837865;
        @DrawableRes
        public static final int drawable2130837866 = 2130837866;
        @DrawableRes
        public static final int drawable2130837867 = 2130837867;
        @DrawableRes
        public static final int drawable2130837868 = 2130837868;
        @DrawableRes
        public static final int drawable2130837869 = 2130837869;
        @DrawableRes
        public static final int drawable2130837870 = 2130837870;
        @DrawableRes
        public static final int drawable2130837871 = 2130837871;
        @DrawableRes
        public static final int drawable2130837872 = 2130837872;
        @DrawableRes
        public static final int drawable2130837873 = 2130837873;
        @DrawableRes
        public static final int drawable2130837874 = 2130837874;
        @DrawableRes
        public static final int drawable2130837875 = 2130837875;
        @DrawableRes
        public static final int drawable2130837876 = 2130837876;
        @DrawableRes
        public static final int drawable2130837877 = 2130837877;
        @DrawableRes
        public static final int drawable2130837878 = 2130837878;
        @DrawableRes
        public static final int drawable2130837879 = 2130837879;
        @DrawableRes
        public static final int drawable2130837880 = 2130837880;
        @DrawableRes
        public static final int drawable2130837881 = 2130837881;
        @DrawableRes
        public static final int drawable2130837882 = 2130837882;
        @DrawableRes
        public static final int drawable2130837883 = 2130837883;
        @DrawableRes
        public static final int drawable2130837884 = 2130837884;
        @DrawableRes
        public static final int drawable2130837885 = 2130837885;
        @DrawableRes
        public static final int drawable2130837886 = 2130837886;
        @DrawableRes
        public static final int drawable2130837887 = 2130837887;
        /**
         * The value 2130837511 is the sixth single value in the range that began at 2130837506.
         */
        @DrawableRes
        public static final int drawable2130837511 = 2130837511;
        /**
         * Every value in the class has ten decimal digits, from 2130837506 up to 2130838127.
         * Sorting the field names as text therefore gives the same order as sorting the values as
         * numbers. This run holds 2130837940 to 2130837965.
         */
        @DrawableRes
        public static final int drawable2130837940 = 2130837940;
        @DrawableRes
        public static final int drawable2130837941 = 2130837941;
        @DrawableRes
        public static final int drawable2130837942 = 2130837942;
        @DrawableRes
        public static final int drawable2130837943 = 2130837943;
        @DrawableRes
        public static final int drawable2130837944 = 2130837944;
        @DrawableRes
        public static final int drawable2130837945 = 2130837945;
        @DrawableRes
        public static final int drawable2130837946 = 2130837946;
        @DrawableRes
        public static final int drawable2130837947 = 2130837947;
        @DrawableRes
        public static final int drawable2130837948 = 2130837948;
        @DrawableRes
        public static final int drawable2130837949 = 2130837949;
        @DrawableRes
        public static final int drawable2130837950 = 2130837950;
        @DrawableRes
        public static final int drawable2130837951 = 2130837951;
        @DrawableRes
        public static final int drawable2130837952 = 2130837952;
        @DrawableRes
        public static final int drawable2130837953 = 2130837953;
        @DrawableRes
        public static final int drawable2130837954 = 2130837954;
        @DrawableRes
        public static final int drawable2130837955 = 2130837955;
        @DrawableRes
        public static final int drawable2130837956 = 2130837956;
        @DrawableRes
        public static final int drawable2130837957 = 2130837957;
        @DrawableRes
        public static final int drawable2130837958 = 2130837958;
        @DrawableRes
        public static final int drawable2130837959 = 2130837959;
        @DrawableRes
        public static final int drawable2130837960 = 2130837960;
        @DrawableRes
        public static final int drawable2130837961 = 2130837961;
        @DrawableRes
        public static final int drawable2130837962 = 2130837962;
        @DrawableRes
        public static final int drawable2130837963 = 2130837963;
        @DrawableRes
        public static final int drawable2130837964 = 2130837964;
        @DrawableRes
        public static final int drawable2130837965 = 2130837965;
        /**
         * Runs from 2130837914 to 2130837939, which joins 2130837913 to 2130837940 and keeps the
         * stretch unbroken.
         */
        @DrawableRes
        public static final int drawable2130837914 = 2130837914;
        @DrawableRes
        public static final int drawable2130837915 = 2130837915;
        @DrawableRes
        public static final int drawable2130837916 = 2130837916;
        @DrawableRes
        public static final int drawable2130837917 = 2130837917;
        @DrawableRes
        public static final int drawable2130837918 = 2130837918;
        @DrawableRes
        public static final int drawable2130837919 = 2130837919;
        @DrawableRes
        public static final int drawable2130837920 = 2130837920;
        @DrawableRes
        public static final int drawable2130837921 = 2130837921;
        @DrawableRes
        public static final int drawable2130837922 = 2130837922;
        @DrawableRes
        public static final int drawable2130837923 = 2130837923;
        @DrawableRes
        public static final int drawable2130837924 = 2130837924;
        @DrawableRes
        public static final int drawable2130837925 = 2130837925;
        @DrawableRes
        public static final int drawable2130837926 = 2130837926;
        @DrawableRes
        public static final int drawable2130837927 = 2130837927;
        @DrawableRes
        public static final int drawable2130837928 = 2130837928;
        @DrawableRes
        public static final int drawable2130837929 = 2130837929;
        @DrawableRes
        public static final int drawable2130837930 = 2130837930;
        @DrawableRes
        public static final int drawable2130837931 = 2130837931;
        @DrawableRes
        public static final int drawable2130837932 = 2130837932;
        @DrawableRes
        public static final int drawable2130837933 = 2130837933;
        @DrawableRes
        public static final int drawable2130837934 = 2130837934;
        @DrawableRes
        public static final int drawable2130837935 = 2130837935;
        @DrawableRes
        public static final int drawable2130837936 = 2130837936;
        @DrawableRes
        public static final int drawable2130837937 = 2130837937;
        @DrawableRes
        public static final int drawable2130837938 = 2130837938;
        @DrawableRes
        public static final int drawable2130837939 = 2130837939;
        /**
         * The value 2130837512 is the seventh single value, one above 2130837511.
         */
        @DrawableRes
        public static final int drawable2130837512 = 2130837512;
        /**
         * Runs from 2130837992 to 2130838003, which is 12 fields. Going from 2130837999 to
         * 2130838000 changes four digits of the name, yet the two values differ by one.
         */
        @DrawableRes
        public static final int drawable2130837992 = 2130837992;
        @DrawableRes
        public static final int drawable2130837993 = 2130837993;
        @DrawableRes
        public static final int drawable2130837994 = 2130837994;
        @DrawableRes
        public static final int drawable2130837995 = 2130837995;
        @DrawableRes
        public static final int drawable2130837996 = 2130837996;
        @DrawableRes
        public static final int drawable2130837997 = 2130837997;
        @DrawableRes
        public static final int drawable2130837998 = 2130837998;
        @DrawableRes
        public static final int drawable2130837999 = 2130837999;
        @DrawableRes
        public static final int drawable2130838000 = 2130838000;
        @DrawableRes
        public static final int drawable2130838001 = 2130838001;
        @DrawableRes
        public static final int drawable2130838002 = 2130838002;
        @DrawableRes
        public static final int drawable2130838003 = 2130838003;
        /**
         * The values 2130838125 and 2130838126 are placed between 2130838003 and 2130838004 but
         * lie far above both. The class holds nothing from 2130838067 to 2130838124, so these two
         * adjoin only 2130838127, which is declared further down.
         */
        @DrawableRes
        public static final int drawable2130838125 = 2130838125;
        @DrawableRes
        public static final int drawable2130838126 = 2130838126;
        /**
         * Resumes the sequence at 2130838004 and runs to 2130838015, which is 12 fields. With the
         * run above, this makes the values 2130837992 to 2130838015 present, 24 in all.
         */
        @DrawableRes
        public static final int drawable2130838004 = 2130838004;
        @DrawableRes
        public static final int drawable2130838005 = 2130838005;
        @DrawableRes
        public static final int drawable2130838006 = 2130838006;
        @DrawableRes
        public static final int drawable2130838007 = 2130838007;
        @DrawableRes
        public static final int drawable2130838008 = 2130838008;
        @DrawableRes
        public static final int drawable2130838009 = 2130838009;
        @DrawableRes
        public static final int drawable2130838010 = 2130838010;
        @DrawableRes
        public static final int drawable2130838011 = 2130838011;
        @DrawableRes
        public static final int drawable2130838012 = 2130838012;
        @DrawableRes
        public static final int drawable2130838013 = 2130838013;
        @DrawableRes
        public static final int drawable2130838014 = 2130838014;
        @DrawableRes
        public static final int drawable2130838015 = 2130838015;
        /**
         * Runs from 2130837966 to 2130837991, which is 26 fields, linking 2130837965 to
         * 2130837992.
         */
        @DrawableRes
        public static final int drawable2130837966 = 2130837966;
        @DrawableRes
        public static final int drawable2130837967 = 2130837967;
        @DrawableRes
        public static final int drawable2130837968 = 2130837968;
        @DrawableRes
        public static final int drawable2130837969 = 2130837969;
        @DrawableRes
        public static final int drawable2130837970 = 2130837970;
        @DrawableRes
        public static final int drawable2130837971 = 2130837971;
        @DrawableRes
        public static final int drawable2130837972 = 2130837972;
        @DrawableRes
        public static final int drawable2130837973 = 2130837973;
        @DrawableRes
        public static final int drawable2130837974 = 2130837974;
        @DrawableRes
        public static final int drawable2130837975 = 2130837975;
        @DrawableRes
        public static final int drawable2130837976 = 2130837976;
        @DrawableRes
        public static final int drawable2130837977 = 2130837977;
        @DrawableRes
        public static final int drawable2130837978 = 2130837978;
        @DrawableRes
        public static final int drawable2130837979 = 2130837979;
        @DrawableRes
        public static final int drawable2130837980 = 2130837980;
        @DrawableRes
        public static final int drawable2130837981 = 2130837981;
        @DrawableRes
        public static final int drawable2130837982 = 2130837982;
        @DrawableRes
        public static final int drawable2130837983 = 2130837983;
        @DrawableRes
        public static final int drawable2130837984 = 2130837984;
        @DrawableRes
        public static final int drawable2130837985 = 2130837985;
        @DrawableRes
        public static final int drawable2130837986 = 2130837986;
        @DrawableRes
        public static final int drawable2130837987 = 2130837987;
        @DrawableRes
        public static final int drawable2130837988 = 2130837988;
        @DrawableRes
        public static final int drawable2130837989 = 2130837989;
        @DrawableRes
        public static final int drawable2130837990 = 2130837990;
        @DrawableRes
        public static final int drawable2130837991 = 2130837991;
        /**
         * The value 2130837513 is the last and largest of the eight single values that began at
         * 2130837506. The next value up, 2130837514, is not held by any field.
         */
        @DrawableRes
        public static final int drawable2130837513 = 2130837513;
        /**
         * Starts a group at 2130838042. The class has no value from 2130838025 to 2130838041, so
         * this group is not joined to the long stretch that ends at 2130838024.
         */
        @DrawableRes
        public static final int drawable2130838042 = 2130838042;
        @DrawableRes
        public static final int drawable2130838043 = 2130838043;
        /**
         * The value 2130838127 is the largest in the class and sits 2147483647 − 2130838127 =
         * 16645520 below Integer.MAX_VALUE. Every literal here therefore fits in an int, and a
         * literal beyond that maximum would not compile as an int. Together with 2130838125 and
         * 2130838126 above, it forms a range of three.
         */
        @DrawableRes
        public static final int drawable2130838127 = 2130838127;
        /**
         * Runs from 2130838044 to 2130838066, which is 23 fields. It continues from 2130838042 and
         * 2130838043 above, giving 25 consecutive values starting at 2130838042.
         */
        @DrawableRes
        public static final int drawable2130838044 = 2130838044;
        @DrawableRes
        public static final int drawable2130838045 = 2130838045;
        @DrawableRes
        public static final int drawable2130838046 = 2130838046;
        @DrawableRes
        public static final int drawable2130838047 = 2130838047;
        @DrawableRes
        public static final int drawable2130838048 = 2130838048;
        @DrawableRes
        public static final int drawable2130838049 = 2130838049;
        @DrawableRes
        public static final int drawable2130838050 = 2130838050;
        @DrawableRes
        public static final int drawable2130838051 = 2130838051;
        @DrawableRes
        public static final int drawable2130838052 = 2130838052;
        @DrawableRes
        public static final int drawable2130838053 = 2130838053;
        @DrawableRes
        public static final int drawable2130838054 = 2130838054;
        @DrawableRes
        public static final int drawable2130838055 = 2130838055;
        @DrawableRes
        public static final int drawable2130838056 = 2130838056;
        @DrawableRes
        public static final int drawable2130838057 = 2130838057;
        @DrawableRes
        public static final int drawable2130838058 = 2130838058;
        @DrawableRes
        public static final int drawable2130838059 = 2130838059;
        @DrawableRes
        public static final int drawable2130838060 = 2130838060;
        @DrawableRes
        public static final int drawable2130838061 = 2130838061;
        @DrawableRes
        public static final int drawable2130838062 = 2130838062;
        @DrawableRes
        public static final int drawable2130838063 = 2130838063;
        @DrawableRes
        public static final int drawable2130838064 = 2130838064;
        @DrawableRes
        public static final int drawable2130838065 = 2130838065;
        @DrawableRes
        public static final int drawable2130838066 = 2130838066;
        /**
         * Runs from 2130838016 to 2130838024, which is 9 fields. It continues directly from
         * 2130838015 and ends the 392-value stretch that began at 2130837633.
         */
        @DrawableRes
        public static final int drawable2130838016 = 2130838016;
        @DrawableRes
        public static final int drawable2130838017 = 2130838017;
        @DrawableRes
        public static final int drawable2130838018 = 2130838018;
        @DrawableRes
        public static final int drawable2130838019 = 2130838019;
        @DrawableRes
        public static final int drawable2130838020 = 2130838020;
        @DrawableRes
        public static final int drawable2130838021 = 2130838021;
        @DrawableRes
        public static final int drawable2130838022 = 2130838022;
        @DrawableRes
        public static final int drawable2130838023 = 2130838023;
        /**
         * This is the last of 455 fields in Drawable2. No two fields can share a value while each
         * name spells its value, because javac rejects two fields with the same name in one class.
         * A new constant therefore has to use a value that no field here already names.
         */
        @DrawableRes
        public static final int drawable2130838024 = 2130838024;
    }
}
