/*
 * Defines Android attribute resource ids as plain int constants inside one nested class, so code
 * reads each one as ResourceIds.AttrIds followed by the field name, with no object to create and
 * no lookup to run. Each value is a compile-time constant, so javac copies the number into any
 * class that reads it. After a value here changes, those readers keep the old number until they
 * are recompiled. There is no method, no mutable state and no call order to respect.
 */
package com.belderen.parent;

/**
 * Acts only as an outer namespace for the nested id class. Being final, it cannot be subclassed,
 * so no subtype can declare fields that hide these names when reached through a subclass
 * reference.
 */
public final class ResourceIds {

    /** Attribute resource ids, each named after its id value. */
    public static final class AttrIds {

        /**
         * Worked check of the naming rule: 0x7f010000 is 2130771968, and the low part 0x206 is
         * 518, so 2130771968 + 518 = 2130772486, the value assigned here. The same sum can be used
         * to check any other field in this class against its name.
         */
        @android.support.annotation.AttrRes public static final int attrId7f010206 = 2130772486;
        /**
         * The AttrRes annotation lets Android lint warn when one of these ints is passed where
         * another kind of resource id, such as a string or layout id, is expected. It does not
         * alter the stored number.
         */
        @android.support.annotation.AttrRes public static final int attrId7f01007f = 2130772095;
        /**
         * Declaration order is not numeric order: 0x253 is listed before 0x252. Each line is an
         * independent constant, so moving, inserting or removing a line changes no other field's
         * value.
         */
        @android.support.annotation.AttrRes public static final int attrId7f010253 = 2130772563;
        @android.support.annotation.AttrRes public static final int attrId7f010252 = 2130772562;
        @android.support.annotation.AttrRes public static final int attrId7f010149 = 2130772297;
        @android.support.annotation.AttrRes public static final int attrId7f010143 = 2130772291;
        @android.support.annotation.AttrRes public static final int attrId7f010169 = 2130772329;
        /**
         * Here 0x0ee is 238, so the value is 2130771968 + 238 = 2130772206. The following 0x0f5,
         * 0x0f2 and 0x0f0 are 245, 242 and 240, giving 2130772213, 2130772210 and 2130772208 by
         * the same sum.
         */
        @android.support.annotation.AttrRes public static final int attrId7f0100ee = 2130772206;
        @android.support.annotation.AttrRes public static final int attrId7f0100f5 = 2130772213;
        @android.support.annotation.AttrRes public static final int attrId7f0100f2 = 2130772210;
        @android.support.annotation.AttrRes public static final int attrId7f0100f0 = 2130772208;
        @android.support.annotation.AttrRes public static final int attrId7f010201 = 2130772481;
        @android.support.annotation.AttrRes public static final int attrId7f01011d = 2130772253;
        @android.support.annotation.AttrRes public static final int attrId7f01011f = 2130772255;
        /**
         * 0x1a is 26, so the value is 2130771994. Together with entries further down, the ids 0x1a
         * through 0x3a all appear in this class. That is 58 - 26 + 1 = 33 consecutive values, from
         * 2130771994 to 2130772026, spread over several places in the list.
         */
        @android.support.annotation.AttrRes public static final int attrId7f01001a = 2130771994;
        @android.support.annotation.AttrRes public static final int attrId7f010176 = 2130772342;
        /**
         * The three entries 0x12d, 0x12e and 0x12c are 301, 302 and 300, mapping to 2130772269,
         * 2130772270 and 2130772268. These are consecutive numbers listed out of sequence, which
         * matters only to a reader scanning by eye.
         */
        @android.support.annotation.AttrRes public static final int attrId7f01012d = 2130772269;
        @android.support.annotation.AttrRes public static final int attrId7f01012e = 2130772270;
        @android.support.annotation.AttrRes public static final int attrId7f01012c = 2130772268;
        @android.support.annotation.AttrRes public static final int attrId7f0100cf = 2130772175;
        @android.support.annotation.AttrRes public static final int attrId7f010166 = 2130772326;
        @android.support.annotation.AttrRes public static final int attrId7f010167 = 2130772327;
        @android.support.annotation.AttrRes public static final int attrId7f0100cc = 2130772172;
        @android.support.annotation.AttrRes public static final int attrId7f0100fc = 2130772220;
        @android.support.annotation.AttrRes public static final int attrId7f0100fd = 2130772221;
        @android.support.annotation.AttrRes public static final int attrId7f0100fb = 2130772219;
        @android.support.annotation.AttrRes public static final int attrId7f0100cb = 2130772171;
        @android.support.annotation.AttrRes public static final int attrId7f010251 = 2130772561;
        @android.support.annotation.AttrRes public static final int attrId7f010082 = 2130772098;
        @android.support.annotation.AttrRes public static final int attrId7f0100ff = 2130772223;
        @android.support.annotation.AttrRes public static final int attrId7f010100 = 2130772224;
        @android.support.annotation.AttrRes public static final int attrId7f010157 = 2130772311;
        @android.support.annotation.AttrRes public static final int attrId7f010158 = 2130772312;
        /**
         * 0x60 is 96, so the value is 2130772064. The compiler never checks a name against its
         * number, so a typo in either one would go unnoticed unless the sum is redone by hand.
         */
        @android.support.annotation.AttrRes public static final int attrId7f010060 = 2130772064;
        @android.support.annotation.AttrRes public static final int attrId7f010121 = 2130772257;
        @android.support.annotation.AttrRes public static final int attrId7f010122 = 2130772258;
        @android.support.annotation.AttrRes public static final int attrId7f010123 = 2130772259;
        @android.support.annotation.AttrRes public static final int attrId7f0100af = 2130772143;
        /**
         * The run of entries from here names 0x136 through 0x13c, which are 310 through 316. They
         * cover the seven values 2130772278 to 2130772284 with none missing, although the last
         * five are listed out of order.
         */
        @android.support.annotation.AttrRes public static final int attrId7f010136 = 2130772278;
        @android.support.annotation.AttrRes public static final int attrId7f010137 = 2130772279;
        @android.support.annotation.AttrRes public static final int attrId7f01013a = 2130772282;
        @android.support.annotation.AttrRes public static final int attrId7f010139 = 2130772281;
        @android.support.annotation.AttrRes public static final int attrId7f01013c = 2130772284;
        @android.support.annotation.AttrRes public static final int attrId7f010138 = 2130772280;
        @android.support.annotation.AttrRes public static final int attrId7f01013b = 2130772283;
        @android.support.annotation.AttrRes public static final int attrId7f010070 = 2130772080;
        @android.support.annotation.AttrRes public static final int attrId7f010205 = 2130772485;
        /**
         * 0x2a5 is 677, giving 2130772645. With the top byte at 0x7f, the sign bit of the 32-bit
         * int stays clear, so every value here is positive and well below Integer.MAX_VALUE,
         * 2147483647. Ordinary signed comparisons between these ids therefore follow their hex
         * order.
         */
        @android.support.annotation.AttrRes public static final int attrId7f0102a5 = 2130772645;
        @android.support.annotation.AttrRes public static final int attrId7f0100c4 = 2130772164;
        @android.support.annotation.AttrRes public static final int attrId7f0100c3 = 2130772163;
        @android.support.annotation.AttrRes public static final int attrId7f010066 = 2130772070;
        @android.support.annotation.AttrRes public static final int attrId7f01006c = 2130772076;
        /**
         * 0x190 is 400 and the entry 0x18f two lines below is 399, giving 2130772368 and
         * 2130772367. Neighbouring ids need not sit on neighbouring lines.
         */
        @android.support.annotation.AttrRes public static final int attrId7f010190 = 2130772368;
        @android.support.annotation.AttrRes public static final int attrId7f0100d1 = 2130772177;
        @android.support.annotation.AttrRes public static final int attrId7f01018f = 2130772367;
        @android.support.annotation.AttrRes public static final int attrId7f0100d0 = 2130772176;
        @android.support.annotation.AttrRes public static final int attrId7f01005b = 2130772059;
        @android.support.annotation.AttrRes public static final int attrId7f01016b = 2130772331;
        @android.support.annotation.AttrRes public static final int attrId7f01001b = 2130771995;
        @android.support.annotation.AttrRes public static final int attrId7f010282 = 2130772610;
        @android.support.annotation.AttrRes public static final int attrId7f0100e3 = 2130772195;
        @android.support.annotation.AttrRes public static final int attrId7f0100c7 = 2130772167;
        @android.support.annotation.AttrRes public static final int attrId7f010284 = 2130772612;
        @android.support.annotation.AttrRes public static final int attrId7f010217 = 2130772503;
        @android.support.annotation.AttrRes public static final int attrId7f0100f1 = 2130772209;
        @android.support.annotation.AttrRes public static final int attrId7f0100ef = 2130772207;
        @android.support.annotation.AttrRes public static final int attrId7f01010e = 2130772238;
        @android.support.annotation.AttrRes public static final int attrId7f0100ec = 2130772204;
        @android.support.annotation.AttrRes public static final int attrId7f0100ed = 2130772205;
        @android.support.annotation.AttrRes public static final int attrId7f0100f3 = 2130772211;
        @android.support.annotation.AttrRes public static final int attrId7f01020b = 2130772491;
        @android.support.annotation.AttrRes public static final int attrId7f0101cd = 2130772429;
        /**
         * The six entries 0x077 to 0x07c, which are 119 to 124, give 2130772087 through
         * 2130772092. This run starts one line above with 0x078 and is listed in a shuffled order.
         */
        @android.support.annotation.AttrRes public static final int attrId7f010078 = 2130772088;
        @android.support.annotation.AttrRes public static final int attrId7f01007c = 2130772092;
        @android.support.annotation.AttrRes public static final int attrId7f010079 = 2130772089;
        @android.support.annotation.AttrRes public static final int attrId7f01007a = 2130772090;
        @android.support.annotation.AttrRes public static final int attrId7f010077 = 2130772087;
        @android.support.annotation.AttrRes public static final int attrId7f01007b = 2130772091;
        /**
         * The entries 0x127 through 0x12b are 295 to 299 and give 2130772263 to 2130772267. The
         * name with the larger hex suffix always carries the larger value, since the mapping only
         * adds a fixed base.
         */
        @android.support.annotation.AttrRes public static final int attrId7f010127 = 2130772263;
        @android.support.annotation.AttrRes public static final int attrId7f01012b = 2130772267;
        @android.support.annotation.AttrRes public static final int attrId7f010128 = 2130772264;
        @android.support.annotation.AttrRes public static final int attrId7f010129 = 2130772265;
        @android.support.annotation.AttrRes public static final int attrId7f01012a = 2130772266;
        @android.support.annotation.AttrRes public static final int attrId7f010144 = 2130772292;
        @android.support.annotation.AttrRes public static final int attrId7f0100f4 = 2130772212;
        /**
         * 0x23a through 0x23d are 570 to 573, giving 2130772538 to 2130772541. They are listed as
         * 23a, 23b, 23d, 23c, so the last two values, 2130772541 and 2130772540, appear in
         * descending order.
         */
        @android.support.annotation.AttrRes public static final int attrId7f01023a = 2130772538;
        @android.support.annotation.AttrRes public static final int attrId7f01023b = 2130772539;
        @android.support.annotation.AttrRes public static final int attrId7f01023d = 2130772541;
        @android.support.annotation.AttrRes public static final int attrId7f01023c = 2130772540;
        @android.support.annotation.AttrRes public static final int attrId7f010135 = 2130772277;
        @android.support.annotation.AttrRes public static final int attrId7f0100b0 = 2130772144;
        @android.support.annotation.AttrRes public static final int attrId7f01001c = 2130771996;
        /**
         * 0x150 is 336, giving 2130772304. The next entry, 0x14f, is 335, giving 2130772303, one
         * less.
         */
        @android.support.annotation.AttrRes public static final int attrId7f010150 = 2130772304;
        @android.support.annotation.AttrRes public static final int attrId7f01014f = 2130772303;
        @android.support.annotation.AttrRes public static final int attrId7f010281 = 2130772609;
        @android.support.annotation.AttrRes public static final int attrId7f010268 = 2130772584;
        @android.support.annotation.AttrRes public static final int attrId7f010162 = 2130772322;
        @android.support.annotation.AttrRes public static final int attrId7f010265 = 2130772581;
        @android.support.annotation.AttrRes public static final int attrId7f010266 = 2130772582;
        @android.support.annotation.AttrRes public static final int attrId7f010180 = 2130772352;
        /**
         * 0x99 is 153, so the value is 2130772121. The hex part of each name is padded to eight
         * digits, as in 7f010099, so the low part can be read off the last four digits.
         */
        @android.support.annotation.AttrRes public static final int attrId7f010099 = 2130772121;
        /**
         * The entries 0x179 through 0x17f are 377 to 383, mapping to 2130772345 to 2130772351. The
         * values continue with 0x180 on the line above at 2130772352, and with 0x181 and 0x182
         * just below at 2130772353 and 2130772354.
         */
        @android.support.annotation.AttrRes public static final int attrId7f010179 = 2130772345;
        @android.support.annotation.AttrRes public static final int attrId7f01017c = 2130772348;
        @android.support.annotation.AttrRes public static final int attrId7f01017d = 2130772349;
        @android.support.annotation.AttrRes public static final int attrId7f01017e = 2130772350;
        @android.support.annotation.AttrRes public static final int attrId7f01017a = 2130772346;
        @android.support.annotation.AttrRes public static final int attrId7f01017b = 2130772347;
        @android.support.annotation.AttrRes public static final int attrId7f01017f = 2130772351;
        @android.support.annotation.AttrRes public static final int attrId7f010181 = 2130772353;
        @android.support.annotation.AttrRes public static final int attrId7f010192 = 2130772370;
        @android.support.annotation.AttrRes public static final int attrId7f010182 = 2130772354;
        @android.support.annotation.AttrRes public static final int attrId7f01016c = 2130772332;
        @android.support.annotation.AttrRes public static final int attrId7f010207 = 2130772487;
        @android.support.annotation.AttrRes public static final int attrId7f010161 = 2130772321;
        @android.support.annotation.AttrRes public static final int attrId7f010213 = 2130772499;
        @android.support.annotation.AttrRes public static final int attrId7f010288 = 2130772616;
        @android.support.annotation.AttrRes public static final int attrId7f010191 = 2130772369;
        @android.support.annotation.AttrRes public static final int attrId7f010216 = 2130772502;
        @android.support.annotation.AttrRes public static final int attrId7f0100d8 = 2130772184;
        @android.support.annotation.AttrRes public static final int attrId7f0100d7 = 2130772183;
        @android.support.annotation.AttrRes public static final int attrId7f010103 = 2130772227;
        @android.support.annotation.AttrRes public static final int attrId7f01007d = 2130772093;
        @android.support.annotation.AttrRes public static final int attrId7f010238 = 2130772536;
        @android.support.annotation.AttrRes public static final int attrId7f010239 = 2130772537;
        @android.support.annotation.AttrRes public static final int attrId7f010081 = 2130772097;
        @android.support.annotation.AttrRes public static final int attrId7f010088 = 2130772104;
        @android.support.annotation.AttrRes public static final int attrId7f01014a = 2130772298;
        /**
         * The six entries 0x13d through 0x142 are 317 to 322, giving 2130772285 to 2130772290.
         * They continue directly from the 0x136 to 0x13c run listed earlier.
         */
        @android.support.annotation.AttrRes public static final int attrId7f01013d = 2130772285;
        @android.support.annotation.AttrRes public static final int attrId7f010141 = 2130772289;
        @android.support.annotation.AttrRes public static final int attrId7f010140 = 2130772288;
        @android.support.annotation.AttrRes public static final int attrId7f01013e = 2130772286;
        @android.support.annotation.AttrRes public static final int attrId7f01013f = 2130772287;
        @android.support.annotation.AttrRes public static final int attrId7f010142 = 2130772290;
        @android.support.annotation.AttrRes public static final int attrId7f010174 = 2130772340;
        @android.support.annotation.AttrRes public static final int attrId7f01026c = 2130772588;
        @android.support.annotation.AttrRes public static final int attrId7f010276 = 2130772598;
        @android.support.annotation.AttrRes public static final int attrId7f010278 = 2130772600;
        @android.support.annotation.AttrRes public static final int attrId7f010064 = 2130772068;
        @android.support.annotation.AttrRes public static final int attrId7f010061 = 2130772065;
        /**
         * 0x1e9 and 0x1ea are 489 and 490, and the following 0x1e7 and 0x1e8 are 487 and 488.
         * These give 2130772457, 2130772458, 2130772455 and 2130772456.
         */
        @android.support.annotation.AttrRes public static final int attrId7f0101e9 = 2130772457;
        @android.support.annotation.AttrRes public static final int attrId7f0101ea = 2130772458;
        @android.support.annotation.AttrRes public static final int attrId7f0101e7 = 2130772455;
        @android.support.annotation.AttrRes public static final int attrId7f0101e8 = 2130772456;
        @android.support.annotation.AttrRes public static final int attrId7f0100a9 = 2130772137;
        @android.support.annotation.AttrRes public static final int attrId7f0101db = 2130772443;
        @android.support.annotation.AttrRes public static final int attrId7f010283 = 2130772611;
        @android.support.annotation.AttrRes public static final int attrId7f010159 = 2130772313;
        @android.support.annotation.AttrRes public static final int attrId7f010295 = 2130772629;
        @android.support.annotation.AttrRes public static final int attrId7f010202 = 2130772482;
        /**
         * 0x2a0 is 672, giving 2130772640. It sits between 0x202 and 0x296 in the list, which
         * again shows that nothing here is kept sorted.
         */
        @android.support.annotation.AttrRes public static final int attrId7f0102a0 = 2130772640;
        @android.support.annotation.AttrRes public static final int attrId7f010296 = 2130772630;
        @android.support.annotation.AttrRes public static final int attrId7f0101e3 = 2130772451;
        /**
         * The names in this block are 0x15b to 0x160 plus 0x14c and 0x14d, that is 347 to 352 and
         * 332 to 333. These give 2130772315 to 2130772320 and 2130772300 to 2130772301.
         */
        @android.support.annotation.AttrRes public static final int attrId7f01015c = 2130772316;
        @android.support.annotation.AttrRes public static final int attrId7f01015e = 2130772318;
        @android.support.annotation.AttrRes public static final int attrId7f01015b = 2130772315;
        @android.support.annotation.AttrRes public static final int attrId7f01014c = 2130772300;
        @android.support.annotation.AttrRes public static final int attrId7f01014d = 2130772301;
        @android.support.annotation.AttrRes public static final int attrId7f010160 = 2130772320;
        @android.support.annotation.AttrRes public static final int attrId7f01015f = 2130772319;
        @android.support.annotation.AttrRes public static final int attrId7f01015d = 2130772317;
        @android.support.annotation.AttrRes public static final int attrId7f01008b = 2130772107;
        @android.support.annotation.AttrRes public static final int attrId7f01008c = 2130772108;
        @android.support.annotation.AttrRes public static final int attrId7f0100eb = 2130772203;
        @android.support.annotation.AttrRes public static final int attrId7f0100c5 = 2130772165;
        @android.support.annotation.AttrRes public static final int attrId7f010086 = 2130772102;
        @android.support.annotation.AttrRes public static final int attrId7f010083 = 2130772099;
        @android.support.annotation.AttrRes public static final int attrId7f01010b = 2130772235;
        @android.support.annotation.AttrRes public static final int attrId7f0100e4 = 2130772196;
        @android.support.annotation.AttrRes public static final int attrId7f0100de = 2130772190;
        @android.support.annotation.AttrRes public static final int attrId7f0100e0 = 2130772192;
        @android.support.annotation.AttrRes public static final int attrId7f0101de = 2130772446;
        @android.support.annotation.AttrRes public static final int attrId7f01001d = 2130771997;
        @android.support.annotation.AttrRes public static final int attrId7f010076 = 2130772086;
        @android.support.annotation.AttrRes public static final int attrId7f010172 = 2130772338;
        @android.support.annotation.AttrRes public static final int attrId7f01023e = 2130772542;
        @android.support.annotation.AttrRes public static final int attrId7f010237 = 2130772535;
        @android.support.annotation.AttrRes public static final int attrId7f010236 = 2130772534;
        @android.support.annotation.AttrRes public static final int attrId7f0100c9 = 2130772169;
        @android.support.annotation.AttrRes public static final int attrId7f010071 = 2130772081;
        @android.support.annotation.AttrRes public static final int attrId7f01006a = 2130772074;
        @android.support.annotation.AttrRes public static final int attrId7f0101cf = 2130772431;
        @android.support.annotation.AttrRes public static final int attrId7f0101d0 = 2130772432;
        @android.support.annotation.AttrRes public static final int attrId7f010203 = 2130772483;
        @android.support.annotation.AttrRes public static final int attrId7f01025c = 2130772572;
        @android.support.annotation.AttrRes public static final int attrId7f0100d9 = 2130772185;
        @android.support.annotation.AttrRes public static final int attrId7f010165 = 2130772325;
        @android.support.annotation.AttrRes public static final int attrId7f010299 = 2130772633;
        @android.support.annotation.AttrRes public static final int attrId7f010073 = 2130772083;
        @android.support.annotation.AttrRes public static final int attrId7f010080 = 2130772096;
        @android.support.annotation.AttrRes public static final int attrId7f010200 = 2130772480;
        @android.support.annotation.AttrRes public static final int attrId7f01001e = 2130771998;
        @android.support.annotation.AttrRes public static final int attrId7f01026b = 2130772587;
        @android.support.annotation.AttrRes public static final int attrId7f0101dc = 2130772444;
        @android.support.annotation.AttrRes public static final int attrId7f0101da = 2130772442;
        @android.support.annotation.AttrRes public static final int attrId7f010075 = 2130772085;
        @android.support.annotation.AttrRes public static final int attrId7f0101dd = 2130772445;
        @android.support.annotation.AttrRes public static final int attrId7f0100ae = 2130772142;
        /**
         * 0x030 is 48, giving 2130772016. The run from 0x30 to 0x3a, ending at 2130772026, is
         * broken by one entry, 0x196, which is 406 and gives 2130772374.
         */
        @android.support.annotation.AttrRes public static final int attrId7f010030 = 2130772016;
        @android.support.annotation.AttrRes public static final int attrId7f010031 = 2130772017;
        @android.support.annotation.AttrRes public static final int attrId7f010032 = 2130772018;
        @android.support.annotation.AttrRes public static final int attrId7f010033 = 2130772019;
        @android.support.annotation.AttrRes public static final int attrId7f010034 = 2130772020;
        @android.support.annotation.AttrRes public static final int attrId7f010035 = 2130772021;
        @android.support.annotation.AttrRes public static final int attrId7f010036 = 2130772022;
        @android.support.annotation.AttrRes public static final int attrId7f010196 = 2130772374;
        @android.support.annotation.AttrRes public static final int attrId7f010037 = 2130772023;
        @android.support.annotation.AttrRes public static final int attrId7f010038 = 2130772024;
        @android.support.annotation.AttrRes public static final int attrId7f010039 = 2130772025;
        @android.support.annotation.AttrRes public static final int attrId7f01003a = 2130772026;
        @android.support.annotation.AttrRes public static final int attrId7f01018d = 2130772365;
        @android.support.annotation.AttrRes public static final int attrId7f0101d9 = 2130772441;
        @android.support.annotation.AttrRes public static final int attrId7f010285 = 2130772613;
        @android.support.annotation.AttrRes public static final int attrId7f010286 = 2130772614;
        /**
         * 0x1a0 is 416, giving 2130772384. Along with 0x19c at 412, just below, and the entries up
         * to 0x1a8 at 424, this block spans 2130772380 to 2130772392.
         */
        @android.support.annotation.AttrRes public static final int attrId7f0101a0 = 2130772384;
        @android.support.annotation.AttrRes public static final int attrId7f0101a7 = 2130772391;
        @android.support.annotation.AttrRes public static final int attrId7f0101a8 = 2130772392;
        @android.support.annotation.AttrRes public static final int attrId7f0101a5 = 2130772389;
        @android.support.annotation.AttrRes public static final int attrId7f0101a6 = 2130772390;
        @android.support.annotation.AttrRes public static final int attrId7f01019c = 2130772380;
        @android.support.annotation.AttrRes public static final int attrId7f0101a1 = 2130772385;
        @android.support.annotation.AttrRes public static final int attrId7f0101a2 = 2130772386;
        @android.support.annotation.AttrRes public static final int attrId7f0101a3 = 2130772387;
        @android.support.annotation.AttrRes public static final int attrId7f0101a4 = 2130772388;
        @android.support.annotation.AttrRes public static final int attrId7f0100df = 2130772191;
        @android.support.annotation.AttrRes public static final int attrId7f0100e1 = 2130772193;
        @android.support.annotation.AttrRes public static final int attrId7f0100e2 = 2130772194;
        @android.support.annotation.AttrRes public static final int attrId7f01005a = 2130772058;
        @android.support.annotation.AttrRes public static final int attrId7f01006b = 2130772075;
        @android.support.annotation.AttrRes public static final int attrId7f010256 = 2130772566;
        @android.support.annotation.AttrRes public static final int attrId7f01027f = 2130772607;
        @android.support.annotation.AttrRes public static final int attrId7f010212 = 2130772498;
        @android.support.annotation.AttrRes public static final int attrId7f010250 = 2130772560;
        /**
         * The seventeen entries from 0x1f to 0x2f, which are 31 to 47, give 2130771999 through
         * 2130772015 in strict order. This is the longest sorted run in the class and fills the
         * gap between 0x1e and the 0x30 block listed earlier.
         */
        @android.support.annotation.AttrRes public static final int attrId7f01001f = 2130771999;
        @android.support.annotation.AttrRes public static final int attrId7f010020 = 2130772000;
        @android.support.annotation.AttrRes public static final int attrId7f010021 = 2130772001;
        @android.support.annotation.AttrRes public static final int attrId7f010022 = 2130772002;
        @android.support.annotation.AttrRes public static final int attrId7f010023 = 2130772003;
        @android.support.annotation.AttrRes public static final int attrId7f010024 = 2130772004;
        @android.support.annotation.AttrRes public static final int attrId7f010025 = 2130772005;
        @android.support.annotation.AttrRes public static final int attrId7f010026 = 2130772006;
        @android.support.annotation.AttrRes public static final int attrId7f010027 = 2130772007;
        @android.support.annotation.AttrRes public static final int attrId7f010028 = 2130772008;
        @android.support.annotation.AttrRes public static final int attrId7f010029 = 2130772009;
        @android.support.annotation.AttrRes public static final int attrId7f01002a = 2130772010;
        @android.support.annotation.AttrRes public static final int attrId7f01002b = 2130772011;
        @android.support.annotation.AttrRes public static final int attrId7f01002c = 2130772012;
        @android.support.annotation.AttrRes public static final int attrId7f01002d = 2130772013;
        @android.support.annotation.AttrRes public static final int attrId7f01002e = 2130772014;
        @android.support.annotation.AttrRes public static final int attrId7f01002f = 2130772015;
        @android.support.annotation.AttrRes public static final int attrId7f0100ab = 2130772139;
        /**
         * 0x1b8 is 440, giving 2130772408. The surrounding entries from 0x1b6 to 0x1c2 are 438 to
         * 450 and are listed in mixed order.
         */
        @android.support.annotation.AttrRes public static final int attrId7f0101b8 = 2130772408;
        @android.support.annotation.AttrRes public static final int attrId7f0101b7 = 2130772407;
        @android.support.annotation.AttrRes public static final int attrId7f0101bc = 2130772412;
        @android.support.annotation.AttrRes public static final int attrId7f0101bb = 2130772411;
        @android.support.annotation.AttrRes public static final int attrId7f0101b6 = 2130772406;
        @android.support.annotation.AttrRes public static final int attrId7f0101b9 = 2130772409;
        @android.support.annotation.AttrRes public static final int attrId7f0101ba = 2130772410;
        @android.support.annotation.AttrRes public static final int attrId7f0101bd = 2130772413;
        @android.support.annotation.AttrRes public static final int attrId7f0101be = 2130772414;
        @android.support.annotation.AttrRes public static final int attrId7f0101c1 = 2130772417;
        @android.support.annotation.AttrRes public static final int attrId7f0101c2 = 2130772418;
        @android.support.annotation.AttrRes public static final int attrId7f0101bf = 2130772415;
        @android.support.annotation.AttrRes public static final int attrId7f010084 = 2130772100;
        @android.support.annotation.AttrRes public static final int attrId7f0101d3 = 2130772435;
        @android.support.annotation.AttrRes public static final int attrId7f0101d4 = 2130772436;
        @android.support.annotation.AttrRes public static final int attrId7f0101d7 = 2130772439;
        @android.support.annotation.AttrRes public static final int attrId7f0101d8 = 2130772440;
        @android.support.annotation.AttrRes public static final int attrId7f0101d6 = 2130772438;
        @android.support.annotation.AttrRes public static final int attrId7f0101d5 = 2130772437;
        @android.support.annotation.AttrRes public static final int attrId7f010255 = 2130772565;
        @android.support.annotation.AttrRes public static final int attrId7f010254 = 2130772564;
        @android.support.annotation.AttrRes public static final int attrId7f010065 = 2130772069;
        /**
         * 0x27c and 0x27d are 636 and 637, and 0x279 and 0x27a are 633 and 634. These give
         * 2130772604, 2130772605, 2130772601 and 2130772602. 0x27b is not declared here, so
         * 2130772603 has no name in this class.
         */
        @android.support.annotation.AttrRes public static final int attrId7f01027c = 2130772604;
        @android.support.annotation.AttrRes public static final int attrId7f01027d = 2130772605;
        @android.support.annotation.AttrRes public static final int attrId7f010279 = 2130772601;
        @android.support.annotation.AttrRes public static final int attrId7f01027a = 2130772602;
        /**
         * The eight entries from here, 0x197 to 0x19f without 0x19c, are 407 to 415 and give
         * 2130772375 to 2130772383. The missing 0x19c appears in the earlier 0x1a0 block.
         */
        @android.support.annotation.AttrRes public static final int attrId7f01019d = 2130772381;
        @android.support.annotation.AttrRes public static final int attrId7f01019f = 2130772383;
        @android.support.annotation.AttrRes public static final int attrId7f01019e = 2130772382;
        @android.support.annotation.AttrRes public static final int attrId7f01019b = 2130772379;
        @android.support.annotation.AttrRes public static final int attrId7f01019a = 2130772378;
        @android.support.annotation.AttrRes public static final int attrId7f010198 = 2130772376;
        @android.support.annotation.AttrRes public static final int attrId7f010197 = 2130772375;
        @android.support.annotation.AttrRes public static final int attrId7f010199 = 2130772377;
        /**
         * The block from 0x1a9 to 0x1c6, which is 425 to 454, continues past 0x1a8. For example,
         * 0x1ac is 428, giving 2130772396.
         */
        @android.support.annotation.AttrRes public static final int attrId7f0101ac = 2130772396;
        @android.support.annotation.AttrRes public static final int attrId7f0101b0 = 2130772400;
        @android.support.annotation.AttrRes public static final int attrId7f0101a9 = 2130772393;
        @android.support.annotation.AttrRes public static final int attrId7f0101b1 = 2130772401;
        @android.support.annotation.AttrRes public static final int attrId7f0101aa = 2130772394;
        @android.support.annotation.AttrRes public static final int attrId7f0101ad = 2130772397;
        @android.support.annotation.AttrRes public static final int attrId7f0101ae = 2130772398;
        @android.support.annotation.AttrRes public static final int attrId7f0101af = 2130772399;
        @android.support.annotation.AttrRes public static final int attrId7f0101b3 = 2130772403;
        @android.support.annotation.AttrRes public static final int attrId7f0101ab = 2130772395;
        @android.support.annotation.AttrRes public static final int attrId7f0101b2 = 2130772402;
        @android.support.annotation.AttrRes public static final int attrId7f0101b4 = 2130772404;
        @android.support.annotation.AttrRes public static final int attrId7f0101c0 = 2130772416;
        @android.support.annotation.AttrRes public static final int attrId7f0101c4 = 2130772420;
        @android.support.annotation.AttrRes public static final int attrId7f0101c3 = 2130772419;
        @android.support.annotation.AttrRes public static final int attrId7f0101b5 = 2130772405;
        @android.support.annotation.AttrRes public static final int attrId7f0101c6 = 2130772422;
        @android.support.annotation.AttrRes public static final int attrId7f0101c5 = 2130772421;
        @android.support.annotation.AttrRes public static final int attrId7f0100aa = 2130772138;
        @android.support.annotation.AttrRes public static final int attrId7f010195 = 2130772373;
        @android.support.annotation.AttrRes public static final int attrId7f0100d5 = 2130772181;
        @android.support.annotation.AttrRes public static final int attrId7f01007e = 2130772094;
        @android.support.annotation.AttrRes public static final int attrId7f0100d6 = 2130772182;
        @android.support.annotation.AttrRes public static final int attrId7f0101d1 = 2130772433;
        @android.support.annotation.AttrRes public static final int attrId7f010175 = 2130772341;
        @android.support.annotation.AttrRes public static final int attrId7f010214 = 2130772500;
        @android.support.annotation.AttrRes public static final int attrId7f010074 = 2130772084;
        @android.support.annotation.AttrRes public static final int attrId7f010072 = 2130772082;
        @android.support.annotation.AttrRes public static final int attrId7f01020d = 2130772493;
        @android.support.annotation.AttrRes public static final int attrId7f010204 = 2130772484;
        /**
         * The four entries 0x104 through 0x107 are 260 to 263, giving 2130772228 to 2130772231 in
         * order.
         */
        @android.support.annotation.AttrRes public static final int attrId7f010104 = 2130772228;
        @android.support.annotation.AttrRes public static final int attrId7f010105 = 2130772229;
        @android.support.annotation.AttrRes public static final int attrId7f010106 = 2130772230;
        @android.support.annotation.AttrRes public static final int attrId7f010107 = 2130772231;
        /**
         * 0x1f3 is 499, giving 2130772467.
         */
        @android.support.annotation.AttrRes public static final int attrId7f0101f3 = 2130772467;
        /**
         * 0x1ef is 495, giving 2130772463. The gap of four between this suffix and 0x1f3 on the
         * line above is the same gap of four between their values, because each value is the
         * name's hex number read directly.
         */
        @android.support.annotation.AttrRes public static final int attrId7f0101ef = 2130772463;
    }
}
