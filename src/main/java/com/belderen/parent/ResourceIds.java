/*
 * Holds a flat table of int constants, each field named after the exact number it holds, grouped
 * in the nested class Id2 inside the holder class ResourceIds. No methods run and no state
 * changes: every member is a static final int set from an int literal, so each is a compile-time
 * constant that Java copies into any class that reads it. Callers reach a value as
 * ResourceIds.Id2.resIdN without creating any object, and the order of declarations has no effect
 * on any value.
 */
package com.belderen.parent;

import android.support.annotation.ao;

/**
 * Outer holder whose only member is the nested class Id2. Being final, it cannot be subclassed.
 * Any caller code reaches its constants through the nested class name, not through this class
 * directly.
 */
public final class ResourceIds {

  /**
   * Being a static nested class, it needs no instance of ResourceIds, so a field is read as
   * ResourceIds.Id2.resId2131296278. All its fields are static final int constants initialized
   * from literals, which makes them constant variables under Java rules: the compiler inlines the
   * number into every class that names the field, and those classes keep the old number until they
   * are recompiled. They can also serve as case labels in a switch statement. Every field name is
   * resId followed by the same digits as its value, so renaming a field or changing a value breaks
   * that match.
   */
  public static final class Id2 {

    /**
     * First declared constant, 2131296278. The declarations below are not in numeric order: after
     * 2131296272 the values jump to 2131296290. Since each field is independent, moving a
     * declaration changes nothing a caller can see.
     */
    @ao
    public static final int resId2131296278 = 2131296278;

    @ao
    public static final int resId2131296270 = 2131296270;

    @ao
    public static final int resId2131296271 = 2131296271;

    @ao
    public static final int resId2131296272 = 2131296272;

    @ao
    public static final int resId2131296290 = 2131296290;

    @ao
    public static final int resId2131296291 = 2131296291;

    @ao
    public static final int resId2131296292 = 2131296292;

    @ao
    public static final int resId2131296293 = 2131296293;

    @ao
    public static final int resId2131296294 = 2131296294;

    @ao
    public static final int resId2131296295 = 2131296295;

    @ao
    public static final int resId2131296296 = 2131296296;

    @ao
    public static final int resId2131296297 = 2131296297;

    @ao
    public static final int resId2131296298 = 2131296298;

    @ao
    public static final int resId2131296299 = 2131296299;

    @ao
    public static final int resId2131296300 = 2131296300;

    @ao
    public static final int resId2131296301 = 2131296301;

    @ao
    public static final int resId2131296302 = 2131296302;

    @ao
    public static final int resId2131296303 = 2131296303;

    @ao
    public static final int resId2131296304 = 2131296304;

    @ao
    public static final int resId2131296305 = 2131296305;

    @ao
    public static final int resId2131296306 = 2131296306;

    @ao
    public static final int resId2131296307 = 2131296307;

    @ao
    public static final int resId2131296308 = 2131296308;

    @ao
    public static final int resId2131296309 = 2131296309;

    @ao
    public static final int resId2131296310 = 2131296310;

    @ao
    public static final int resId2131296311 = 2131296311;

    @ao
    public static final int resId2131296312 = 2131296312;

    /**
     * Smallest value in the class, 2131296256, placed after 2131296312, so the run drops by 56
     * here. Java does not check that constant values are distinct. A field added later with a
     * number already used here would still compile, and code comparing by value with == could not
     * tell the two names apart.
     */
    @ao
    public static final int resId2131296256 = 2131296256;

    /**
     * A run of 26 consecutive values begins here, 2131296339 through 2131296364. It comes before
     * the lower run 2131296313 through 2131296338 that starts further down, so numeric order and
     * declaration order differ.
     */
    @ao
    public static final int resId2131296339 = 2131296339;

    @ao
    public static final int resId2131296340 = 2131296340;

    @ao
    public static final int resId2131296341 = 2131296341;

    @ao
    public static final int resId2131296342 = 2131296342;

    @ao
    public static final int resId2131296343 = 2131296343;

    @ao
    public static final int resId2131296344 = 2131296344;

    @ao
    public static final int resId2131296345 = 2131296345;

    @ao
    public static final int resId2131296346 = 2131296346;

    @ao
    public static final int resId2131296347 = 2131296347;

    @ao
    public static final int resId2131296348 = 2131296348;

    @ao
    public static final int resId2131296349 = 2131296349;

    @ao
    public static final int resId2131296350 = 2131296350;

    @ao
    public static final int resId2131296351 = 2131296351;

    @ao
    public static final int resId2131296352 = 2131296352;

    @ao
    public static final int resId2131296353 = 2131296353;

    @ao
    public static final int resId2131296354 = 2131296354;

    @ao
    public static final int resId2131296355 = 2131296355;

    @ao
    public static final int resId2131296356 = 2131296356;

    @ao
    public static final int resId2131296357 = 2131296357;

    @ao
    public static final int resId2131296358 = 2131296358;

    @ao
    public static final int resId2131296359 = 2131296359;

    @ao
    public static final int resId2131296360 = 2131296360;

    @ao
    public static final int resId2131296361 = 2131296361;

    @ao
    public static final int resId2131296362 = 2131296362;

    @ao
    public static final int resId2131296363 = 2131296363;

    @ao
    public static final int resId2131296364 = 2131296364;

    /**
     * Values step back down to 2131296313 and climb by one per field to 2131296338, filling the
     * gap between 2131296312 (declared near the top) and 2131296339 (declared above).
     */
    @ao
    public static final int resId2131296313 = 2131296313;

    @ao
    public static final int resId2131296314 = 2131296314;

    @ao
    public static final int resId2131296315 = 2131296315;

    @ao
    public static final int resId2131296316 = 2131296316;

    @ao
    public static final int resId2131296317 = 2131296317;

    @ao
    public static final int resId2131296318 = 2131296318;

    @ao
    public static final int resId2131296319 = 2131296319;

    @ao
    public static final int resId2131296320 = 2131296320;

    @ao
    public static final int resId2131296321 = 2131296321;

    @ao
    public static final int resId2131296322 = 2131296322;

    @ao
    public static final int resId2131296323 = 2131296323;

    @ao
    public static final int resId2131296324 = 2131296324;

    @ao
    public static final int resId2131296325 = 2131296325;

    @ao
    public static final int resId2131296326 = 2131296326;

    @ao
    public static final int resId2131296327 = 2131296327;

    @ao
    public static final int resId2131296328 = 2131296328;

    @ao
    public static final int resId2131296329 = 2131296329;

    @ao
    public static final int resId2131296330 = 2131296330;

    @ao
    public static final int resId2131296331 = 2131296331;

    @ao
    public static final int resId2131296332 = 2131296332;

    @ao
    public static final int resId2131296333 = 2131296333;

    @ao
    public static final int resId2131296334 = 2131296334;

    @ao
    public static final int resId2131296335 = 2131296335;

    @ao
    public static final int resId2131296336 = 2131296336;

    @ao
    public static final int resId2131296337 = 2131296337;

    @ao
    public static final int resId2131296338 = 2131296338;

    /**
     * Lone value 2131296257, one above the smallest constant 2131296256. It sits between runs in
     * the high 2131296300s and 2131296388, far from its numeric neighbours.
     */
    @ao
    public static final int resId2131296257 = 2131296257;

    @ao
    public static final int resId2131296388 = 2131296388;

    @ao
    public static final int resId2131296389 = 2131296389;

    @ao
    public static final int resId2131296390 = 2131296390;

    @ao
    public static final int resId2131296391 = 2131296391;

    @ao
    public static final int resId2131296392 = 2131296392;

    @ao
    public static final int resId2131296393 = 2131296393;

    @ao
    public static final int resId2131296394 = 2131296394;

    @ao
    public static final int resId2131296395 = 2131296395;

    @ao
    public static final int resId2131296396 = 2131296396;

    @ao
    public static final int resId2131296397 = 2131296397;

    @ao
    public static final int resId2131296398 = 2131296398;

    @ao
    public static final int resId2131296399 = 2131296399;

    @ao
    public static final int resId2131296400 = 2131296400;

    @ao
    public static final int resId2131296401 = 2131296401;

    @ao
    public static final int resId2131296402 = 2131296402;

    @ao
    public static final int resId2131296403 = 2131296403;

    @ao
    public static final int resId2131296404 = 2131296404;

    @ao
    public static final int resId2131296405 = 2131296405;

    @ao
    public static final int resId2131296406 = 2131296406;

    @ao
    public static final int resId2131296407 = 2131296407;

    @ao
    public static final int resId2131296408 = 2131296408;

    @ao
    public static final int resId2131296409 = 2131296409;

    @ao
    public static final int resId2131296410 = 2131296410;

    @ao
    public static final int resId2131296411 = 2131296411;

    @ao
    public static final int resId2131296412 = 2131296412;

    @ao
    public static final int resId2131296413 = 2131296413;

    /**
     * Run from 2131296365 to 2131296380, 16 values, declared after the run 2131296388 through
     * 2131296413 that is numerically above it.
     */
    @ao
    public static final int resId2131296365 = 2131296365;

    @ao
    public static final int resId2131296366 = 2131296366;

    @ao
    public static final int resId2131296367 = 2131296367;

    @ao
    public static final int resId2131296368 = 2131296368;

    @ao
    public static final int resId2131296369 = 2131296369;

    @ao
    public static final int resId2131296370 = 2131296370;

    @ao
    public static final int resId2131296371 = 2131296371;

    @ao
    public static final int resId2131296372 = 2131296372;

    @ao
    public static final int resId2131296373 = 2131296373;

    @ao
    public static final int resId2131296374 = 2131296374;

    @ao
    public static final int resId2131296375 = 2131296375;

    @ao
    public static final int resId2131296376 = 2131296376;

    @ao
    public static final int resId2131296377 = 2131296377;

    @ao
    public static final int resId2131296378 = 2131296378;

    @ao
    public static final int resId2131296379 = 2131296379;

    @ao
    public static final int resId2131296380 = 2131296380;

    /**
     * Three values, 2131296275 to 2131296277, sit here between 2131296380 and 2131296381. That
     * they are placed here has no effect, since nothing reads these fields by position.
     */
    @ao
    public static final int resId2131296275 = 2131296275;

    @ao
    public static final int resId2131296276 = 2131296276;

    @ao
    public static final int resId2131296277 = 2131296277;

    @ao
    public static final int resId2131296381 = 2131296381;

    @ao
    public static final int resId2131296382 = 2131296382;

    @ao
    public static final int resId2131296383 = 2131296383;

    @ao
    public static final int resId2131296384 = 2131296384;

    @ao
    public static final int resId2131296385 = 2131296385;

    @ao
    public static final int resId2131296386 = 2131296386;

    @ao
    public static final int resId2131296387 = 2131296387;

    /**
     * Another lone low value, 2131296258. The single values 2131296256 through 2131296263 appear
     * one by one between the larger runs down to the end of the class.
     */
    @ao
    public static final int resId2131296258 = 2131296258;

    @ao
    public static final int resId2131296440 = 2131296440;

    @ao
    public static final int resId2131296441 = 2131296441;

    @ao
    public static final int resId2131296442 = 2131296442;

    @ao
    public static final int resId2131296443 = 2131296443;

    @ao
    public static final int resId2131296444 = 2131296444;

    @ao
    public static final int resId2131296445 = 2131296445;

    @ao
    public static final int resId2131296446 = 2131296446;

    @ao
    public static final int resId2131296447 = 2131296447;

    @ao
    public static final int resId2131296448 = 2131296448;

    @ao
    public static final int resId2131296449 = 2131296449;

    @ao
    public static final int resId2131296450 = 2131296450;

    @ao
    public static final int resId2131296451 = 2131296451;

    @ao
    public static final int resId2131296452 = 2131296452;

    @ao
    public static final int resId2131296453 = 2131296453;

    @ao
    public static final int resId2131296454 = 2131296454;

    @ao
    public static final int resId2131296455 = 2131296455;

    @ao
    public static final int resId2131296456 = 2131296456;

    @ao
    public static final int resId2131296457 = 2131296457;

    @ao
    public static final int resId2131296458 = 2131296458;

    @ao
    public static final int resId2131296459 = 2131296459;

    @ao
    public static final int resId2131296460 = 2131296460;

    @ao
    public static final int resId2131296461 = 2131296461;

    @ao
    public static final int resId2131296462 = 2131296462;

    @ao
    public static final int resId2131296463 = 2131296463;

    @ao
    public static final int resId2131296464 = 2131296464;

    @ao
    public static final int resId2131296465 = 2131296465;

    /**
     * Run 2131296414 through 2131296439, 26 values, declared after the run 2131296440 through
     * 2131296465 that precedes it in the file.
     */
    @ao
    public static final int resId2131296414 = 2131296414;

    @ao
    public static final int resId2131296415 = 2131296415;

    @ao
    public static final int resId2131296416 = 2131296416;

    @ao
    public static final int resId2131296417 = 2131296417;

    @ao
    public static final int resId2131296418 = 2131296418;

    @ao
    public static final int resId2131296419 = 2131296419;

    @ao
    public static final int resId2131296420 = 2131296420;

    @ao
    public static final int resId2131296421 = 2131296421;

    @ao
    public static final int resId2131296422 = 2131296422;

    @ao
    public static final int resId2131296423 = 2131296423;

    @ao
    public static final int resId2131296424 = 2131296424;

    @ao
    public static final int resId2131296425 = 2131296425;

    @ao
    public static final int resId2131296426 = 2131296426;

    @ao
    public static final int resId2131296427 = 2131296427;

    @ao
    public static final int resId2131296428 = 2131296428;

    @ao
    public static final int resId2131296429 = 2131296429;

    @ao
    public static final int resId2131296430 = 2131296430;

    @ao
    public static final int resId2131296431 = 2131296431;

    @ao
    public static final int resId2131296432 = 2131296432;

    @ao
    public static final int resId2131296433 = 2131296433;

    @ao
    public static final int resId2131296434 = 2131296434;

    @ao
    public static final int resId2131296435 = 2131296435;

    @ao
    public static final int resId2131296436 = 2131296436;

    @ao
    public static final int resId2131296437 = 2131296437;

    @ao
    public static final int resId2131296438 = 2131296438;

    @ao
    public static final int resId2131296439 = 2131296439;

    @ao
    public static final int resId2131296259 = 2131296259;

    @ao
    public static final int resId2131296492 = 2131296492;

    @ao
    public static final int resId2131296493 = 2131296493;

    @ao
    public static final int resId2131296494 = 2131296494;

    @ao
    public static final int resId2131296495 = 2131296495;

    @ao
    public static final int resId2131296496 = 2131296496;

    @ao
    public static final int resId2131296497 = 2131296497;

    @ao
    public static final int resId2131296498 = 2131296498;

    @ao
    public static final int resId2131296499 = 2131296499;

    @ao
    public static final int resId2131296500 = 2131296500;

    @ao
    public static final int resId2131296501 = 2131296501;

    @ao
    public static final int resId2131296502 = 2131296502;

    @ao
    public static final int resId2131296503 = 2131296503;

    @ao
    public static final int resId2131296504 = 2131296504;

    @ao
    public static final int resId2131296505 = 2131296505;

    @ao
    public static final int resId2131296506 = 2131296506;

    @ao
    public static final int resId2131296507 = 2131296507;

    @ao
    public static final int resId2131296508 = 2131296508;

    @ao
    public static final int resId2131296509 = 2131296509;

    @ao
    public static final int resId2131296510 = 2131296510;

    @ao
    public static final int resId2131296511 = 2131296511;

    @ao
    public static final int resId2131296512 = 2131296512;

    @ao
    public static final int resId2131296513 = 2131296513;

    @ao
    public static final int resId2131296514 = 2131296514;

    @ao
    public static final int resId2131296515 = 2131296515;

    @ao
    public static final int resId2131296516 = 2131296516;

    @ao
    public static final int resId2131296517 = 2131296517;

    @ao
    public static final int resId2131296466 = 2131296466;

    @ao
    public static final int resId2131296467 = 2131296467;

    @ao
    public static final int resId2131296468 = 2131296468;

    @ao
    public static final int resId2131296469 = 2131296469;

    @ao
    public static final int resId2131296470 = 2131296470;

    @ao
    public static final int resId2131296471 = 2131296471;

    @ao
    public static final int resId2131296472 = 2131296472;

    @ao
    public static final int resId2131296473 = 2131296473;

    @ao
    public static final int resId2131296474 = 2131296474;

    @ao
    public static final int resId2131296475 = 2131296475;

    @ao
    public static final int resId2131296476 = 2131296476;

    @ao
    public static final int resId2131296477 = 2131296477;

    @ao
    public static final int resId2131296478 = 2131296478;

    @ao
    public static final int resId2131296479 = 2131296479;

    @ao
    public static final int resId2131296480 = 2131296480;

    @ao
    public static final int resId2131296481 = 2131296481;

    @ao
    public static final int resId2131296482 = 2131296482;

    @ao
    public static final int resId2131296483 = 2131296483;

    @ao
    public static final int resId2131296484 = 2131296484;

    @ao
    public static final int resId2131296485 = 2131296485;

    @ao
    public static final int resId2131296486 = 2131296486;

    @ao
    public static final int resId2131296487 = 2131296487;

    @ao
    public static final int resId2131296488 = 2131296488;

    @ao
    public static final int resId2131296489 = 2131296489;

    @ao
    public static final int resId2131296490 = 2131296490;

    @ao
    public static final int resId2131296491 = 2131296491;

    @ao
    public static final int resId2131296260 = 2131296260;

    @ao
    public static final int resId2131296542 = 2131296542;

    @ao
    public static final int resId2131296543 = 2131296543;

    @ao
    public static final int resId2131296544 = 2131296544;

    @ao
    public static final int resId2131296545 = 2131296545;

    @ao
    public static final int resId2131296546 = 2131296546;

    @ao
    public static final int resId2131296547 = 2131296547;

    @ao
    public static final int resId2131296548 = 2131296548;

    @ao
    public static final int resId2131296549 = 2131296549;

    @ao
    public static final int resId2131296550 = 2131296550;

    @ao
    public static final int resId2131296551 = 2131296551;

    @ao
    public static final int resId2131296552 = 2131296552;

    @ao
    public static final int resId2131296553 = 2131296553;

    @ao
    public static final int resId2131296554 = 2131296554;

    @ao
    public static final int resId2131296555 = 2131296555;

    @ao
    public static final int resId2131296556 = 2131296556;

    @ao
    public static final int resId2131296557 = 2131296557;

    @ao
    public static final int resId2131296558 = 2131296558;

    @ao
    public static final int resId2131296559 = 2131296559;

    @ao
    public static final int resId2131296560 = 2131296560;

    @ao
    public static final int resId2131296561 = 2131296561;

    @ao
    public static final int resId2131296562 = 2131296562;

    @ao
    public static final int resId2131296563 = 2131296563;

    @ao
    public static final int resId2131296564 = 2131296564;

    @ao
    public static final int resId2131296565 = 2131296565;

    @ao
    public static final int resId2131296566 = 2131296566;

    @ao
    public static final int resId2131296567 = 2131296567;

    @ao
    public static final int resId2131296518 = 2131296518;

    @ao
    public static final int resId2131296519 = 2131296519;

    @ao
    public static final int resId2131296520 = 2131296520;

    @ao
    public static final int resId2131296521 = 2131296521;

    /**
     * 2131296273 is declared in the middle of the 2131296518 to 2131296541 run, as is 2131296274 a
     * few fields below. Reading values off the file in order does not give a sorted list.
     */
    @ao
    public static final int resId2131296273 = 2131296273;

    @ao
    public static final int resId2131296522 = 2131296522;

    @ao
    public static final int resId2131296523 = 2131296523;

    @ao
    public static final int resId2131296524 = 2131296524;

    @ao
    public static final int resId2131296274 = 2131296274;

    @ao
    public static final int resId2131296525 = 2131296525;

    @ao
    public static final int resId2131296526 = 2131296526;

    @ao
    public static final int resId2131296527 = 2131296527;

    @ao
    public static final int resId2131296528 = 2131296528;

    @ao
    public static final int resId2131296529 = 2131296529;

    @ao
    public static final int resId2131296530 = 2131296530;

    @ao
    public static final int resId2131296531 = 2131296531;

    @ao
    public static final int resId2131296532 = 2131296532;

    @ao
    public static final int resId2131296533 = 2131296533;

    @ao
    public static final int resId2131296534 = 2131296534;

    @ao
    public static final int resId2131296535 = 2131296535;

    @ao
    public static final int resId2131296536 = 2131296536;

    @ao
    public static final int resId2131296537 = 2131296537;

    @ao
    public static final int resId2131296538 = 2131296538;

    @ao
    public static final int resId2131296539 = 2131296539;

    @ao
    public static final int resId2131296540 = 2131296540;

    @ao
    public static final int resId2131296541 = 2131296541;

    @ao
    public static final int resId2131296261 = 2131296261;

    @ao
    public static final int resId2131296594 = 2131296594;

    @ao
    public static final int resId2131296595 = 2131296595;

    @ao
    public static final int resId2131296596 = 2131296596;

    @ao
    public static final int resId2131296597 = 2131296597;

    @ao
    public static final int resId2131296598 = 2131296598;

    @ao
    public static final int resId2131296599 = 2131296599;

    @ao
    public static final int resId2131296600 = 2131296600;

    @ao
    public static final int resId2131296601 = 2131296601;

    @ao
    public static final int resId2131296602 = 2131296602;

    @ao
    public static final int resId2131296603 = 2131296603;

    @ao
    public static final int resId2131296604 = 2131296604;

    @ao
    public static final int resId2131296605 = 2131296605;

    @ao
    public static final int resId2131296606 = 2131296606;

    @ao
    public static final int resId2131296607 = 2131296607;

    @ao
    public static final int resId2131296608 = 2131296608;

    @ao
    public static final int resId2131296609 = 2131296609;

    @ao
    public static final int resId2131296610 = 2131296610;

    @ao
    public static final int resId2131296611 = 2131296611;

    @ao
    public static final int resId2131296612 = 2131296612;

    @ao
    public static final int resId2131296613 = 2131296613;

    @ao
    public static final int resId2131296614 = 2131296614;

    @ao
    public static final int resId2131296615 = 2131296615;

    @ao
    public static final int resId2131296616 = 2131296616;

    @ao
    public static final int resId2131296617 = 2131296617;

    @ao
    public static final int resId2131296618 = 2131296618;

    @ao
    public static final int resId2131296619 = 2131296619;

    @ao
    public static final int resId2131296568 = 2131296568;

    @ao
    public static final int resId2131296569 = 2131296569;

    @ao
    public static final int resId2131296570 = 2131296570;

    @ao
    public static final int resId2131296571 = 2131296571;

    @ao
    public static final int resId2131296572 = 2131296572;

    @ao
    public static final int resId2131296573 = 2131296573;

    @ao
    public static final int resId2131296574 = 2131296574;

    @ao
    public static final int resId2131296575 = 2131296575;

    @ao
    public static final int resId2131296576 = 2131296576;

    @ao
    public static final int resId2131296577 = 2131296577;

    @ao
    public static final int resId2131296578 = 2131296578;

    @ao
    public static final int resId2131296579 = 2131296579;

    @ao
    public static final int resId2131296580 = 2131296580;

    @ao
    public static final int resId2131296581 = 2131296581;

    @ao
    public static final int resId2131296582 = 2131296582;

    @ao
    public static final int resId2131296583 = 2131296583;

    @ao
    public static final int resId2131296584 = 2131296584;

    @ao
    public static final int resId2131296585 = 2131296585;

    @ao
    public static final int resId2131296586 = 2131296586;

    @ao
    public static final int resId2131296587 = 2131296587;

    @ao
    public static final int resId2131296588 = 2131296588;

    @ao
    public static final int resId2131296589 = 2131296589;

    @ao
    public static final int resId2131296590 = 2131296590;

    @ao
    public static final int resId2131296591 = 2131296591;

    @ao
    public static final int resId2131296592 = 2131296592;

    @ao
    public static final int resId2131296593 = 2131296593;

    /**
     * Single value 2131296262, again breaking the ascending runs that surround it.
     */
    @ao
    public static final int resId2131296262 = 2131296262;

    @ao
    public static final int resId2131296646 = 2131296646;

    @ao
    public static final int resId2131296647 = 2131296647;

    @ao
    public static final int resId2131296648 = 2131296648;

    @ao
    public static final int resId2131296649 = 2131296649;

    @ao
    public static final int resId2131296650 = 2131296650;

    @ao
    public static final int resId2131296651 = 2131296651;

    @ao
    public static final int resId2131296652 = 2131296652;

    @ao
    public static final int resId2131296653 = 2131296653;

    @ao
    public static final int resId2131296654 = 2131296654;

    @ao
    public static final int resId2131296655 = 2131296655;

    @ao
    public static final int resId2131296656 = 2131296656;

    @ao
    public static final int resId2131296657 = 2131296657;

    @ao
    public static final int resId2131296658 = 2131296658;

    @ao
    public static final int resId2131296659 = 2131296659;

    @ao
    public static final int resId2131296660 = 2131296660;

    @ao
    public static final int resId2131296661 = 2131296661;

    @ao
    public static final int resId2131296662 = 2131296662;

    @ao
    public static final int resId2131296663 = 2131296663;

    @ao
    public static final int resId2131296664 = 2131296664;

    @ao
    public static final int resId2131296665 = 2131296665;

    @ao
    public static final int resId2131296666 = 2131296666;

    @ao
    public static final int resId2131296667 = 2131296667;

    @ao
    public static final int resId2131296668 = 2131296668;

    @ao
    public static final int resId2131296669 = 2131296669;

    @ao
    public static final int resId2131296670 = 2131296670;

    @ao
    public static final int resId2131296671 = 2131296671;

    @ao
    public static final int resId2131296620 = 2131296620;

    @ao
    public static final int resId2131296621 = 2131296621;

    @ao
    public static final int resId2131296622 = 2131296622;

    @ao
    public static final int resId2131296623 = 2131296623;

    @ao
    public static final int resId2131296624 = 2131296624;

    @ao
    public static final int resId2131296625 = 2131296625;

    @ao
    public static final int resId2131296626 = 2131296626;

    @ao
    public static final int resId2131296627 = 2131296627;

    @ao
    public static final int resId2131296628 = 2131296628;

    @ao
    public static final int resId2131296629 = 2131296629;

    @ao
    public static final int resId2131296630 = 2131296630;

    @ao
    public static final int resId2131296631 = 2131296631;

    @ao
    public static final int resId2131296632 = 2131296632;

    @ao
    public static final int resId2131296633 = 2131296633;

    @ao
    public static final int resId2131296634 = 2131296634;

    @ao
    public static final int resId2131296635 = 2131296635;

    @ao
    public static final int resId2131296636 = 2131296636;

    @ao
    public static final int resId2131296637 = 2131296637;

    @ao
    public static final int resId2131296638 = 2131296638;

    @ao
    public static final int resId2131296639 = 2131296639;

    @ao
    public static final int resId2131296640 = 2131296640;

    @ao
    public static final int resId2131296641 = 2131296641;

    @ao
    public static final int resId2131296642 = 2131296642;

    @ao
    public static final int resId2131296643 = 2131296643;

    @ao
    public static final int resId2131296644 = 2131296644;

    @ao
    public static final int resId2131296645 = 2131296645;

    @ao
    public static final int resId2131296263 = 2131296263;

    @ao
    public static final int resId2131296698 = 2131296698;

    @ao
    public static final int resId2131296699 = 2131296699;

    @ao
    public static final int resId2131296700 = 2131296700;

    @ao
    public static final int resId2131296701 = 2131296701;

    @ao
    public static final int resId2131296702 = 2131296702;

    @ao
    public static final int resId2131296703 = 2131296703;

    @ao
    public static final int resId2131296704 = 2131296704;

    @ao
    public static final int resId2131296705 = 2131296705;

    @ao
    public static final int resId2131296706 = 2131296706;

    @ao
    public static final int resId2131296707 = 2131296707;

    @ao
    public static final int resId2131296708 = 2131296708;

    @ao
    public static final int resId2131296709 = 2131296709;

    @ao
    public static final int resId2131296710 = 2131296710;

    @ao
    public static final int resId2131296711 = 2131296711;

    @ao
    public static final int resId2131296712 = 2131296712;

    @ao
    public static final int resId2131296713 = 2131296713;

    @ao
    public static final int resId2131296714 = 2131296714;

    @ao
    public static final int resId2131296715 = 2131296715;

    @ao
    public static final int resId2131296716 = 2131296716;

    @ao
    public static final int resId2131296717 = 2131296717;

    @ao
    public static final int resId2131296718 = 2131296718;

    @ao
    public static final int resId2131296719 = 2131296719;

    @ao
    public static final int resId2131296720 = 2131296720;

    @ao
    public static final int resId2131296721 = 2131296721;

    @ao
    public static final int resId2131296722 = 2131296722;

    /**
     * Largest value in the class, 2131296723. It is 16186924 below Integer.MAX_VALUE (2147483647
     * minus 2131296723), so each constant fits in a signed int as a positive number with no
     * overflow. A value above 2147483647 would not compile as an int literal.
     */
    @ao
    public static final int resId2131296723 = 2131296723;

    @ao
    public static final int resId2131296672 = 2131296672;

    @ao
    public static final int resId2131296673 = 2131296673;

    @ao
    public static final int resId2131296674 = 2131296674;

    @ao
    public static final int resId2131296675 = 2131296675;

    @ao
    public static final int resId2131296676 = 2131296676;

    @ao
    public static final int resId2131296677 = 2131296677;

    @ao
    public static final int resId2131296678 = 2131296678;

    /**
     * Last declared field, 2131296679, ending a short run that starts at 2131296672. Like the
     * rest, it is a standalone constant read only by name, so fields can be added after it without
     * changing any existing value.
     */
    @ao
    public static final int resId2131296679 = 2131296679;
  }
}
