/*
 * Defines a fixed table of int constants, each marked with the imported v annotation and read as
 * ResourceIds.AttrIds2.<name>. There are no methods, no instances and no state that changes at run
 * time. The outer class only gives the nested class a name. The nested class only holds public
 * static final fields with literal initializers, so every value is a compile-time constant that
 * javac copies into the code that reads it. The values are declared in an order unrelated to their
 * numbers, and no code compares them, so a repeated number would still compile.
 */
package com.belderen.parent;
import android.support.annotation.v;

/**
 * The class is final and holds only a static nested class, so it works purely as a namespace and
 * callers never need an object of it. Because no constructor is declared, Java supplies a public
 * no-argument one that creates an object with no fields.
 */
public final class ResourceIds {

    /**
     * Being static, this class needs no enclosing ResourceIds object to read a field. Being final,
     * it cannot be subclassed to reach these names under another type. Each member is a constant
     * variable, so its value can serve as a switch case label or an annotation argument as well as
     * an ordinary int.
     */
    public static final class AttrIds2 {
        /**
         * Because javac inlines these constants, changing a number here affects only code
         * recompiled against the new class, while a caller compiled earlier keeps the old literal.
         * For example, a method that tests id == ResourceIds.AttrIds2.attrIdV stores 2131755126 in
         * its own class file.
         */
        @v
        public static final int attrIdV = 2131755126;
        /**
         * attrIdCN (2131755544) and attrIdCn (2131755675) differ only in the case of one letter.
         * Java identifiers are case-sensitive, so these are two separate constants, and an edit or
         * rename must keep the exact case or it will hit the wrong field.
         */
        @v
        public static final int attrIdCN = 2131755544;
        @v
        public static final int attrIdCO = 2131755697;
        @v
        public static final int attrIdCP = 2131755366;
        @v
        public static final int attrIdCQ = 2131755827;
        @v
        public static final int attrIdCR = 2131755828;
        @v
        public static final int attrIdCS = 2131755547;
        @v
        public static final int attrIdCT = 2131755080;
        @v
        public static final int attrIdCU = 2131755174;
        @v
        public static final int attrIdCV = 2131755194;
        @v
        public static final int attrIdCW = 2131755486;
        @v
        public static final int attrIdCX = 2131755863;
        @v
        public static final int attrIdCY = 2131755106;
        @v
        public static final int attrIdCZ = 2131755107;
        /**
         * attrIdCa holds 2131755829 and so continues attrIdCQ and attrIdCR (2131755827,
         * 2131755828), yet it is declared nine fields after attrIdCR. Numbers that are adjacent
         * can sit far apart in the table.
         */
        @v
        public static final int attrIdCa = 2131755829;
        @v
        public static final int attrIdCb = 2131755188;
        @v
        public static final int attrIdCc = 2131755408;
        @v
        public static final int attrIdCd = 2131755202;
        @v
        public static final int attrIdCe = 2131755149;
        @v
        public static final int attrIdCf = 2131755176;
        @v
        public static final int attrIdCg = 2131755281;
        /**
         * attrIdCh through attrIdCk run backwards, from 2131755288 down to 2131755285, while
         * attrIdCt through attrIdCv run forwards, 2131755817 to 2131755819. Since declaration
         * order says nothing about value order, finding the field for a given number takes a scan
         * of the whole class, not a position calculation.
         */
        @v
        public static final int attrIdCh = 2131755288;
        @v
        public static final int attrIdCi = 2131755287;
        @v
        public static final int attrIdCj = 2131755286;
        @v
        public static final int attrIdCk = 2131755285;
        @v
        public static final int attrIdCl = 2131755072;
        @v
        public static final int attrIdCm = 2131755064;
        @v
        public static final int attrIdCn = 2131755675;
        @v
        public static final int attrIdCo = 2131755456;
        @v
        public static final int attrIdCp = 2131755839;
        /**
         * attrIdCq's 2131755016 starts a run up to 2131755026 spread over eleven fields: attrIdCq,
         * attrIdEj, attrIdEq, attrIdEJ, attrIdFU, attrIdFV, attrIdIP, attrIdIQ, attrIdJf, attrIdJn
         * and attrIdJo, each with one number. A new constant given any value in that range would
         * repeat one of them.
         */
        @v
        public static final int attrIdCq = 2131755016;
        @v
        public static final int attrIdCr = 2131755121;
        @v
        public static final int attrIdCs = 2131755206;
        @v
        public static final int attrIdCt = 2131755817;
        @v
        public static final int attrIdCu = 2131755818;
        @v
        public static final int attrIdCv = 2131755819;
        @v
        public static final int attrIdCw = 2131755900;
        @v
        public static final int attrIdCx = 2131755053;
        @v
        public static final int attrIdCy = 2131755927;
        @v
        public static final int attrIdCz = 2131755078;
        @v
        public static final int attrIdD = 2131755055;
        /**
         * attrIdDA to attrIdDZ, attrIdDj to attrIdDz and attrIdEa to attrIdEi make 52 fields that
         * take each value from 2131755576 to 2131755627 exactly once, in no numeric order. For
         * example, attrIdEg holds the lowest, 2131755576, and attrIdDI the highest, 2131755627.
         * Any new constant placed in that range repeats one of these.
         */
        @v
        public static final int attrIdDA = 2131755596;
        @v
        public static final int attrIdDB = 2131755599;
        @v
        public static final int attrIdDC = 2131755621;
        @v
        public static final int attrIdDD = 2131755626;
        @v
        public static final int attrIdDE = 2131755614;
        @v
        public static final int attrIdDF = 2131755618;
        @v
        public static final int attrIdDG = 2131755622;
        @v
        public static final int attrIdDH = 2131755625;
        @v
        public static final int attrIdDI = 2131755627;
        @v
        public static final int attrIdDJ = 2131755624;
        @v
        public static final int attrIdDK = 2131755585;
        @v
        public static final int attrIdDL = 2131755577;
        @v
        public static final int attrIdDM = 2131755579;
        @v
        public static final int attrIdDN = 2131755615;
        @v
        public static final int attrIdDO = 2131755589;
        @v
        public static final int attrIdDP = 2131755619;
        @v
        public static final int attrIdDQ = 2131755620;
        @v
        public static final int attrIdDR = 2131755617;
        @v
        public static final int attrIdDS = 2131755590;
        @v
        public static final int attrIdDT = 2131755616;
        @v
        public static final int attrIdDU = 2131755593;
        @v
        public static final int attrIdDV = 2131755578;
        @v
        public static final int attrIdDW = 2131755580;
        @v
        public static final int attrIdDX = 2131755613;
        @v
        public static final int attrIdDY = 2131755581;
        @v
        public static final int attrIdDZ = 2131755583;
        @v
        public static final int attrIdDa = 2131755100;
        @v
        public static final int attrIdDb = 2131755157;
        @v
        public static final int attrIdDc = 2131755136;
        @v
        public static final int attrIdDd = 2131755454;
        @v
        public static final int attrIdDe = 2131755245;
        @v
        public static final int attrIdDf = 2131755561;
        @v
        public static final int attrIdDg = 2131755897;
        @v
        public static final int attrIdDh = 2131755833;
        @v
        public static final int attrIdDi = 2131755115;
        @v
        public static final int attrIdDj = 2131755612;
        @v
        public static final int attrIdDk = 2131755611;
        @v
        public static final int attrIdDl = 2131755603;
        @v
        public static final int attrIdDm = 2131755602;
        @v
        public static final int attrIdDn = 2131755600;
        @v
        public static final int attrIdDo2 = 2131755595;
        @v
        public static final int attrIdDp = 2131755607;
        @v
        public static final int attrIdDq = 2131755610;
        @v
        public static final int attrIdDr = 2131755605;
        @v
        public static final int attrIdDs = 2131755604;
        @v
        public static final int attrIdDt = 2131755606;
        @v
        public static final int attrIdDu = 2131755608;
        @v
        public static final int attrIdDv = 2131755609;
        @v
        public static final int attrIdDw = 2131755601;
        @v
        public static final int attrIdDx = 2131755592;
        @v
        public static final int attrIdDy = 2131755591;
        @v
        public static final int attrIdDz = 2131755594;
        /**
         * attrIdE, attrIdF, attrIdG and attrIdH hold 2131755008 to 2131755011 in step with their
         * declaration order. attrIdE's 2131755008 is the smallest value in the class.
         */
        @v
        public static final int attrIdE = 2131755008;
        @v
        public static final int attrIdEA = 2131755922;
        @v
        public static final int attrIdEB = 2131755152;
        @v
        public static final int attrIdEC = 2131755832;
        @v
        public static final int attrIdED = 2131755815;
        @v
        public static final int attrIdEE = 2131755094;
        /**
         * attrIdEF and attrIdEG (2131755142, 2131755143) are followed in value by attrIdJb and
         * attrIdJc (2131755144, 2131755145), which are declared much later among the J fields. A
         * run of numbers can therefore cross letter groups.
         */
        @v
        public static final int attrIdEF = 2131755142;
        @v
        public static final int attrIdEG = 2131755143;
        @v
        public static final int attrIdEH = 2131755139;
        @v
        public static final int attrIdEI = 2131755116;
        @v
        public static final int attrIdEJ = 2131755019;
        @v
        public static final int attrIdEK = 2131755664;
        @v
        public static final int attrIdEL = 2131755479;
        @v
        public static final int attrIdEM = 2131755663;
        @v
        public static final int attrIdEN = 2131755267;
        @v
        public static final int attrIdEO = 2131755402;
        @v
        public static final int attrIdEP = 2131755450;
        @v
        public static final int attrIdEQ = 2131755522;
        @v
        public static final int attrIdER = 2131755312;
        @v
        public static final int attrIdES = 2131755647;
        @v
        public static final int attrIdET = 2131755723;
        @v
        public static final int attrIdEU = 2131755704;
        @v
        public static final int attrIdEV = 2131755326;
        @v
        public static final int attrIdEW = 2131755468;
        @v
        public static final int attrIdEX = 2131755466;
        @v
        public static final int attrIdEY = 2131755706;
        @v
        public static final int attrIdEZ = 2131755448;
        @v
        public static final int attrIdEa = 2131755582;
        @v
        public static final int attrIdEb = 2131755584;
        @v
        public static final int attrIdEc = 2131755586;
        @v
        public static final int attrIdEd = 2131755587;
        @v
        public static final int attrIdEe = 2131755588;
        @v
        public static final int attrIdEf = 2131755623;
        @v
        public static final int attrIdEg = 2131755576;
        @v
        public static final int attrIdEh = 2131755598;
        @v
        public static final int attrIdEi = 2131755597;
        @v
        public static final int attrIdEj = 2131755017;
        @v
        public static final int attrIdEk = 2131755138;
        @v
        public static final int attrIdEl = 2131755158;
        @v
        public static final int attrIdEm = 2131755383;
        @v
        public static final int attrIdEn = 2131755150;
        @v
        public static final int attrIdEo = 2131755724;
        @v
        public static final int attrIdEp = 2131755146;
        @v
        public static final int attrIdEq = 2131755018;
        @v
        public static final int attrIdEr = 2131755073;
        @v
        public static final int attrIdEs = 2131755546;
        @v
        public static final int attrIdEt = 2131755120;
        @v
        public static final int attrIdEu = 2131755879;
        @v
        public static final int attrIdEv = 2131755178;
        @v
        public static final int attrIdEw = 2131755926;
        @v
        public static final int attrIdEx = 2131755148;
        @v
        public static final int attrIdEy = 2131755130;
        @v
        public static final int attrIdEz = 2131755175;
        @v
        public static final int attrIdF = 2131755009;
        @v
        public static final int attrIdFA = 2131755234;
        @v
        public static final int attrIdFB = 2131755729;
        @v
        public static final int attrIdFC = 2131755440;
        @v
        public static final int attrIdFD = 2131755734;
        @v
        public static final int attrIdFE = 2131755390;
        @v
        public static final int attrIdFF = 2131755773;
        @v
        public static final int attrIdFG = 2131755396;
        @v
        public static final int attrIdFH = 2131755393;
        @v
        public static final int attrIdFI = 2131755436;
        @v
        public static final int attrIdFJ = 2131755862;
        @v
        public static final int attrIdFK = 2131755481;
        @v
        public static final int attrIdFL = 2131755444;
        @v
        public static final int attrIdFM = 2131755277;
        /**
         * attrIdFN (2131755743), attrIdFr (2131755744), attrIdFP (2131755745), attrIdFQ
         * (2131755746) and attrIdFO (2131755747) cover five consecutive values. attrIdFO, declared
         * second of the F capitals here, holds the highest.
         */
        @v
        public static final int attrIdFN = 2131755743;
        @v
        public static final int attrIdFO = 2131755747;
        @v
        public static final int attrIdFP = 2131755745;
        @v
        public static final int attrIdFQ = 2131755746;
        @v
        public static final int attrIdFR = 2131755459;
        @v
        public static final int attrIdFS = 2131755092;
        @v
        public static final int attrIdFT = 2131755291;
        @v
        public static final int attrIdFU = 2131755020;
        @v
        public static final int attrIdFV = 2131755021;
        @v
        public static final int attrIdFW = 2131755421;
        @v
        public static final int attrIdFX = 2131755070;
        @v
        public static final int attrIdFY = 2131755177;
        @v
        public static final int attrIdFZ = 2131755855;
        @v
        public static final int attrIdFa = 2131755329;
        @v
        public static final int attrIdFb = 2131755237;
        @v
        public static final int attrIdFc = 2131755488;
        /**
         * attrIdFd (2131755641) is one above attrIdFe (2131755640) though declared first. attrIdFm
         * and attrIdFn continue with 2131755643 and 2131755642, again with the first-declared
         * field holding the higher number.
         */
        @v
        public static final int attrIdFd = 2131755641;
        @v
        public static final int attrIdFe = 2131755640;
        @v
        public static final int attrIdFf = 2131755715;
        @v
        public static final int attrIdFg = 2131755308;
        @v
        public static final int attrIdFh = 2131755866;
        @v
        public static final int attrIdFi = 2131755688;
        @v
        public static final int attrIdFj = 2131755652;
        @v
        public static final int attrIdFk = 2131755650;
        @v
        public static final int attrIdFl = 2131755427;
        @v
        public static final int attrIdFm = 2131755643;
        @v
        public static final int attrIdFn = 2131755642;
        @v
        public static final int attrIdFo = 2131755705;
        @v
        public static final int attrIdFp = 2131755259;
        @v
        public static final int attrIdFq = 2131755256;
        @v
        public static final int attrIdFr = 2131755744;
        @v
        public static final int attrIdFs = 2131755905;
        @v
        public static final int attrIdFt = 2131755886;
        @v
        public static final int attrIdFu = 2131755653;
        @v
        public static final int attrIdFv = 2131755651;
        @v
        public static final int attrIdFw = 2131755891;
        @v
        public static final int attrIdFx = 2131755446;
        @v
        public static final int attrIdFy = 2131755543;
        @v
        public static final int attrIdFz = 2131755518;
        @v
        public static final int attrIdG = 2131755010;
        @v
        public static final int attrIdGA = 2131755493;
        @v
        public static final int attrIdGB = 2131755494;
        @v
        public static final int attrIdGC = 2131755447;
        /**
         * attrIdGD, attrIdGF and attrIdGE hold 2131755735, 2131755736 and 2131755738, with
         * attrIdFD's 2131755734 just below. 2131755737 is not among these four.
         */
        @v
        public static final int attrIdGD = 2131755735;
        @v
        public static final int attrIdGE = 2131755738;
        @v
        public static final int attrIdGF = 2131755736;
        @v
        public static final int attrIdGG = 2131755536;
        @v
        public static final int attrIdGH = 2131755687;
        @v
        public static final int attrIdGI = 2131755351;
        @v
        public static final int attrIdGJ = 2131755418;
        @v
        public static final int attrIdGK = 2131755420;
        @v
        public static final int attrIdGL = 2131755246;
        @v
        public static final int attrIdGM = 2131755665;
        @v
        public static final int attrIdGN = 2131755417;
        @v
        public static final int attrIdGO = 2131755416;
        @v
        public static final int attrIdGP = 2131755411;
        @v
        public static final int attrIdGQ = 2131755499;
        @v
        public static final int attrIdGR = 2131755457;
        @v
        public static final int attrIdGS = 2131755560;
        @v
        public static final int attrIdGT = 2131755230;
        @v
        public static final int attrIdGU = 2131755376;
        @v
        public static final int attrIdGV = 2131755474;
        @v
        public static final int attrIdGW = 2131755451;
        @v
        public static final int attrIdGX = 2131755711;
        @v
        public static final int attrIdGY = 2131755497;
        @v
        public static final int attrIdGZ = 2131755371;
        @v
        public static final int attrIdGa = 2131755463;
        @v
        public static final int attrIdGb = 2131755478;
        @v
        public static final int attrIdGc = 2131755340;
        @v
        public static final int attrIdGd = 2131755344;
        @v
        public static final int attrIdGe = 2131755748;
        @v
        public static final int attrIdGf = 2131755759;
        @v
        public static final int attrIdGg = 2131755449;
        @v
        public static final int attrIdGh = 2131755937;
        @v
        public static final int attrIdGi = 2131755521;
        @v
        public static final int attrIdGj = 2131755538;
        @v
        public static final int attrIdGk = 2131755525;
        @v
        public static final int attrIdGl = 2131755669;
        @v
        public static final int attrIdGm = 2131755222;
        @v
        public static final int attrIdGn = 2131755686;
        @v
        public static final int attrIdGo = 2131755348;
        @v
        public static final int attrIdGp = 2131755292;
        @v
        public static final int attrIdGq = 2131755410;
        @v
        public static final int attrIdGr = 2131755379;
        @v
        public static final int attrIdGs = 2131755265;
        @v
        public static final int attrIdGt = 2131755483;
        @v
        public static final int attrIdGu = 2131755461;
        @v
        public static final int attrIdGv = 2131755345;
        @v
        public static final int attrIdGw = 2131755464;
        @v
        public static final int attrIdGx = 2131755467;
        @v
        public static final int attrIdGy = 2131755465;
        @v
        public static final int attrIdGz = 2131755903;
        @v
        public static final int attrIdH = 2131755011;
        @v
        public static final int attrIdHA = 2131755936;
        @v
        public static final int attrIdHB = 2131755680;
        @v
        public static final int attrIdHC = 2131755795;
        @v
        public static final int attrIdHD = 2131755391;
        @v
        public static final int attrIdHE = 2131755313;
        @v
        public static final int attrIdHF = 2131755491;
        @v
        public static final int attrIdHG = 2131755435;
        /**
         * attrIdHH is 2131755413 and attrIdHI is 2131755412. attrIdHn and attrIdHo repeat the
         * pattern with 2131755415 and 2131755414, as do attrIdGN and attrIdGO with 2131755417 and
         * 2131755416. In each pair the field declared first holds the higher number.
         */
        @v
        public static final int attrIdHH = 2131755413;
        @v
        public static final int attrIdHI = 2131755412;
        @v
        public static final int attrIdHJ = 2131755480;
        @v
        public static final int attrIdHK = 2131755943;
        @v
        public static final int attrIdHL = 2131755443;
        @v
        public static final int attrIdHM = 2131755934;
        @v
        public static final int attrIdHN = 2131755932;
        @v
        public static final int attrIdHO = 2131755930;
        @v
        public static final int attrIdHP = 2131755398;
        @v
        public static final int attrIdHQ = 2131755399;
        @v
        public static final int attrIdHR = 2131755309;
        @v
        public static final int attrIdHS = 2131755931;
        @v
        public static final int attrIdHT = 2131755908;
        @v
        public static final int attrIdHU = 2131755153;
        @v
        public static final int attrIdHV = 2131755147;
        @v
        public static final int attrIdHW = 2131755154;
        /**
         * attrIdHX, 2131755966, is the largest value here and still 15727681 below
         * Integer.MAX_VALUE (2147483647). Every constant therefore fits a signed int, and
         * comparisons or differences between two of them cannot overflow.
         */
        @v
        public static final int attrIdHX = 2131755966;
        @v
        public static final int attrIdHY = 2131755542;
        @v
        public static final int attrIdHZ = 2131755787;
        @v
        public static final int attrIdHa = 2131755892;
        @v
        public static final int attrIdHb = 2131755894;
        @v
        public static final int attrIdHc = 2131755841;
        @v
        public static final int attrIdHd = 2131755740;
        @v
        public static final int attrIdHe = 2131755469;
        @v
        public static final int attrIdHf = 2131755568;
        @v
        public static final int attrIdHg = 2131755508;
        @v
        public static final int attrIdHh = 2131755505;
        @v
        public static final int attrIdHi = 2131755502;
        @v
        public static final int attrIdHj = 2131755517;
        @v
        public static final int attrIdHk = 2131755531;
        @v
        public static final int attrIdHl = 2131755550;
        @v
        public static final int attrIdHm = 2131755732;
        @v
        public static final int attrIdHn = 2131755415;
        @v
        public static final int attrIdHo = 2131755414;
        @v
        public static final int attrIdHp = 2131755368;
        @v
        public static final int attrIdHq = 2131755636;
        @v
        public static final int attrIdHr = 2131755768;
        @v
        public static final int attrIdHs = 2131755439;
        @v
        public static final int attrIdHt = 2131755572;
        @v
        public static final int attrIdHu = 2131755388;
        @v
        public static final int attrIdHv = 2131755730;
        @v
        public static final int attrIdHw = 2131755553;
        @v
        public static final int attrIdHx = 2131755772;
        @v
        public static final int attrIdHy = 2131755445;
        @v
        public static final int attrIdHz = 2131755394;
        @v
        public static final int attrIdI = 2131755047;
        /**
         * attrIdIA to attrIdID cover 2131755867 to 2131755870, but attrIdIB and attrIdIC are
         * swapped, holding 2131755869 and 2131755868.
         */
        @v
        public static final int attrIdIA = 2131755867;
        @v
        public static final int attrIdIB = 2131755869;
        @v
        public static final int attrIdIC = 2131755868;
        @v
        public static final int attrIdID = 2131755870;
        @v
        public static final int attrIdIE = 2131755893;
        @v
        public static final int attrIdIF = 2131755221;
        @v
        public static final int attrIdIG = 2131755726;
        /**
         * attrIdIH and attrIdII (2131755066, 2131755067) sit between attrIdIS (2131755065) and
         * attrIdIR (2131755068), and attrIdKZ continues the run with 2131755069.
         */
        @v
        public static final int attrIdIH = 2131755066;
        @v
        public static final int attrIdII = 2131755067;
        @v
        public static final int attrIdIJ = 2131755084;
        @v
        public static final int attrIdIK = 2131755929;
        @v
        public static final int attrIdIL = 2131755884;
        @v
        public static final int attrIdIM = 2131755284;
        @v
        public static final int attrIdIN = 2131755131;
        @v
        public static final int attrIdIO = 2131755163;
        @v
        public static final int attrIdIP = 2131755022;
        @v
        public static final int attrIdIQ = 2131755023;
        @v
        public static final int attrIdIR = 2131755068;
        @v
        public static final int attrIdIS = 2131755065;
        @v
        public static final int attrIdIT = 2131755924;
        @v
        public static final int attrIdIU = 2131755918;
        @v
        public static final int attrIdIV = 2131755917;
        @v
        public static final int attrIdIW = 2131755370;
        /**
         * attrIdIX, attrIdIY and attrIdIZ rise from 2131755109 to 2131755111. attrIdIx, whose name
         * differs from attrIdIX only in case, takes the next value, 2131755112, and is a separate
         * constant.
         */
        @v
        public static final int attrIdIX = 2131755109;
        @v
        public static final int attrIdIY = 2131755110;
        @v
        public static final int attrIdIZ = 2131755111;
        /**
         * attrIdIa to attrIdIo plus attrIdIr and attrIdIs leave one gap, 2131755787, which
         * attrIdHZ fills. Together these 18 fields take every value from 2131755776 (attrIdIf2) to
         * 2131755793 (attrIdIs) once. attrIdIp and attrIdIq, declared inside the run, lie outside
         * it.
         */
        @v
        public static final int attrIdIa = 2131755786;
        @v
        public static final int attrIdIb = 2131755788;
        @v
        public static final int attrIdIc = 2131755777;
        @v
        public static final int attrIdId = 2131755782;
        @v
        public static final int attrIdIe = 2131755783;
        @v
        public static final int attrIdIf2 = 2131755776;
        @v
        public static final int attrIdIg = 2131755785;
        @v
        public static final int attrIdIh = 2131755780;
        @v
        public static final int attrIdIi = 2131755791;
        @v
        public static final int attrIdIj = 2131755789;
        @v
        public static final int attrIdIk = 2131755781;
        @v
        public static final int attrIdIl = 2131755778;
        @v
        public static final int attrIdIm = 2131755779;
        @v
        public static final int attrIdIn = 2131755784;
        @v
        public static final int attrIdIo = 2131755790;
        @v
        public static final int attrIdIp = 2131755915;
        @v
        public static final int attrIdIq = 2131755949;
        @v
        public static final int attrIdIr = 2131755792;
        @v
        public static final int attrIdIs = 2131755793;
        @v
        public static final int attrIdIt = 2131755831;
        @v
        public static final int attrIdIu = 2131755813;
        @v
        public static final int attrIdIv = 2131755824;
        @v
        public static final int attrIdIw = 2131755118;
        @v
        public static final int attrIdIx = 2131755112;
        @v
        public static final int attrIdIy = 2131755134;
        @v
        public static final int attrIdIz = 2131755548;
        @v
        public static final int attrIdJ = 2131755050;
        @v
        public static final int attrIdJA = 2131755719;
        @v
        public static final int attrIdJB = 2131755717;
        @v
        public static final int attrIdJC = 2131755901;
        @v
        public static final int attrIdJD = 2131755247;
        @v
        public static final int attrIdJE = 2131755810;
        @v
        public static final int attrIdJF = 2131755135;
        @v
        public static final int attrIdJG = 2131755794;
        @v
        public static final int attrIdJH = 2131755846;
        @v
        public static final int attrIdJI = 2131755093;
        @v
        public static final int attrIdJJ = 2131755923;
        @v
        public static final int attrIdJK = 2131755919;
        @v
        public static final int attrIdJL = 2131755385;
        @v
        public static final int attrIdJM = 2131755632;
        @v
        public static final int attrIdJN = 2131755317;
        @v
        public static final int attrIdJO = 2131755426;
        @v
        public static final int attrIdJP = 2131755691;
        @v
        public static final int attrIdJQ = 2131755293;
        @v
        public static final int attrIdJR = 2131755302;
        @v
        public static final int attrIdJS = 2131755369;
        @v
        public static final int attrIdJT = 2131755236;
        @v
        public static final int attrIdJU = 2131755671;
        @v
        public static final int attrIdJV = 2131755243;
        @v
        public static final int attrIdJW = 2131755634;
        @v
        public static final int attrIdJX = 2131755693;
        @v
        public static final int attrIdJY = 2131755424;
        @v
        public static final int attrIdJZ = 2131755363;
        @v
        public static final int attrIdJa = 2131755095;
        @v
        public static final int attrIdJb = 2131755144;
        @v
        public static final int attrIdJc = 2131755145;
        @v
        public static final int attrIdJd = 2131755102;
        @v
        public static final int attrIdJe = 2131755181;
        @v
        public static final int attrIdJf = 2131755024;
        @v
        public static final int attrIdJg = 2131755883;
        /**
         * attrIdJh and attrIdJi (2131755820, 2131755821) carry on directly from attrIdCv's
         * 2131755819, so the run started by attrIdCt spans five fields in two letter groups.
         */
        @v
        public static final int attrIdJh = 2131755820;
        @v
        public static final int attrIdJi = 2131755821;
        @v
        public static final int attrIdJj = 2131755103;
        @v
        public static final int attrIdJk = 2131755310;
        @v
        public static final int attrIdJl = 2131755558;
        @v
        public static final int attrIdJm = 2131755957;
        @v
        public static final int attrIdJn = 2131755025;
        @v
        public static final int attrIdJo = 2131755026;
        @v
        public static final int attrIdJp = 2131755809;
        @v
        public static final int attrIdJq = 2131755830;
        @v
        public static final int attrIdJr = 2131755702;
        @v
        public static final int attrIdJs = 2131755197;
        @v
        public static final int attrIdJt = 2131755874;
        @v
        public static final int attrIdJu = 2131755875;
        @v
        public static final int attrIdJv = 2131755332;
        @v
        public static final int attrIdJw = 2131755742;
        /**
         * attrIdJx, attrIdJy and attrIdJz take 2131755849, 2131755847 and 2131755848. The
         * first-declared of the three holds the highest value.
         */
        @v
        public static final int attrIdJx = 2131755849;
        @v
        public static final int attrIdJy = 2131755847;
        @v
        public static final int attrIdJz = 2131755848;
        @v
        public static final int attrIdK = 2131755123;
        @v
        public static final int attrIdKA = 2131755187;
        @v
        public static final int attrIdKB = 2131755183;
        @v
        public static final int attrIdKC = 2131755184;
        @v
        public static final int attrIdKD = 2131755137;
        @v
        public static final int attrIdKE = 2131755166;
        @v
        public static final int attrIdKF = 2131755409;
        /**
         * attrIdKG to attrIdKQ hold the eleven values from 2131755207 to 2131755218 except
         * 2131755215, in shuffled order. attrIdKH has the lowest, attrIdKQ the highest, and
         * attrIdCs sits just below at 2131755206.
         */
        @v
        public static final int attrIdKG = 2131755208;
        @v
        public static final int attrIdKH = 2131755207;
        @v
        public static final int attrIdKI = 2131755209;
        @v
        public static final int attrIdKJ = 2131755214;
        @v
        public static final int attrIdKK = 2131755210;
        @v
        public static final int attrIdKL = 2131755216;
        @v
        public static final int attrIdKM = 2131755211;
        @v
        public static final int attrIdKN = 2131755212;
        @v
        public static final int attrIdKO = 2131755213;
        @v
        public static final int attrIdKP = 2131755217;
        @v
        public static final int attrIdKQ = 2131755218;
        @v
        public static final int attrIdKR = 2131755865;
        @v
        public static final int attrIdKS = 2131755816;
        @v
        public static final int attrIdKT = 2131755248;
        @v
        public static final int attrIdKU = 2131755196;
        /**
         * attrIdKV, attrIdKW and attrIdKX are 2131755074 to 2131755076 in declaration order,
         * directly after attrIdEr's 2131755073 and attrIdCl's 2131755072.
         */
        @v
        public static final int attrIdKV = 2131755074;
        @v
        public static final int attrIdKW = 2131755075;
        @v
        public static final int attrIdKX = 2131755076;
        @v
        public static final int attrIdKY = 2131755433;
        @v
        public static final int attrIdKZ = 2131755069;
        @v
        public static final int attrIdKa = 2131755541;
        @v
        public static final int attrIdKb = 2131755296;
        @v
        public static final int attrIdKc = 2131755637;
        @v
        public static final int attrIdKd = 2131755673;
        @v
        public static final int attrIdKe = 2131755365;
        @v
        public static final int attrIdKf = 2131755404;
        @v
        public static final int attrIdKg = 2131755299;
        @v
        public static final int attrIdKh = 2131755452;
        @v
        public static final int attrIdKi = 2131755860;
        @v
        public static final int attrIdKj = 2131755630;
        @v
        public static final int attrIdKk = 2131755799;
        @v
        public static final int attrIdKl = 2131755659;
        @v
        public static final int attrIdKm = 2131755906;
        @v
        public static final int attrIdKn = 2131755155;
        @v
        public static final int attrIdKo = 2131755771;
        @v
        public static final int attrIdKp = 2131755343;
        /**
         * attrIdKq closes the table at 2131755261. The last field declared is not the largest
         * value, so adding a field at the end implies nothing about which number it should take.
         */
        @v
        public static final int attrIdKq = 2131755261;
    }
}
