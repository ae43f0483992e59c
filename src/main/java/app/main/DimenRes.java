/*
 * Holds integer ids for dimension resources as public static fields that other code reads by name,
 * such as DimenRes.dp_16, with no methods and no other state. The class is abstract, so it cannot
 * be instantiated directly, and the fields are set once when the class is first loaded. Every
 * value shares the upper half 0x7f06. The lower half rises with the field names compared character
 * by character, not with the number inside the name. The fields are not final, so they are not
 * compile-time constants and cannot serve as switch case labels, and a reassignment anywhere is
 * seen by every later reader.
 */
package app.main;

/**
 * Dimension resource ids.
 */
public abstract class DimenRes {

    /**
     * The dp_m_ values are ordered by name as text: dp_m_1 is 0x7f06020b, then dp_m_10, dp_m_12,
     * dp_m_2, dp_m_20, dp_m_30, dp_m_5 and dp_m_60 at 0x7f060212, with dp_m_8 last at 0x7f060213.
     * This descending declaration order therefore does not match the order of the values.
     */
    public static int dp_m_60 = 0x7f060212;
    public static int dp_m_30 = 0x7f060210;
    public static int dp_m_20 = 0x7f06020f;
    public static int dp_m_12 = 0x7f06020d;
    public static int dp_m_10 = 0x7f06020c;
    /**
     * dp_m_8 holds the highest value of any dp_ field, 0x7f060213, one above dp_m_60.
     */
    public static int dp_m_8 = 0x7f060213;
    public static int dp_m_5 = 0x7f060211;
    public static int dp_m_2 = 0x7f06020e;
    /**
     * dp_m_1 at 0x7f06020b directly follows dp_99 at 0x7f06020a, because the letter after dp_
     * sorts above every digit.
     */
    public static int dp_m_1 = 0x7f06020b;
    /**
     * The sp_ fields occupy 0x7f06043e to 0x7f06045a, and no field in this class holds a value
     * between 0x7f060213 and 0x7f06043e. sp_6 to sp_9 (0x457 to 0x45a) sit above sp_48 (0x456)
     * because the character 6 compares above 4. That makes sp_9 the highest value in the class.
     */
    public static int sp_6 = 0x7f060457;
    public static int sp_7 = 0x7f060458;
    public static int sp_8 = 0x7f060459;
    public static int sp_9 = 0x7f06045a;
    /**
     * sp_10 at 0x7f06043e is the lowest sp_ value, and sp_10 through sp_25 then rise by one each,
     * up to 0x7f06044d.
     */
    public static int sp_10 = 0x7f06043e;
    public static int sp_11 = 0x7f06043f;
    public static int sp_12 = 0x7f060440;
    public static int sp_13 = 0x7f060441;
    public static int sp_14 = 0x7f060442;
    public static int sp_15 = 0x7f060443;
    public static int sp_16 = 0x7f060444;
    public static int sp_17 = 0x7f060445;
    public static int sp_18 = 0x7f060446;
    public static int sp_19 = 0x7f060447;
    public static int sp_20 = 0x7f060448;
    public static int sp_21 = 0x7f060449;
    public static int sp_22 = 0x7f06044a;
    public static int sp_23 = 0x7f06044b;
    public static int sp_24 = 0x7f06044c;
    public static int sp_25 = 0x7f06044d;
    /**
     * No sp_26 or sp_27 exists, and no id is left free for them: sp_25 is 0x7f06044d and sp_28 is
     * the next value, 0x7f06044e.
     */
    public static int sp_28 = 0x7f06044e;
    public static int sp_30 = 0x7f06044f;
    public static int sp_32 = 0x7f060450;
    public static int sp_34 = 0x7f060451;
    public static int sp_36 = 0x7f060452;
    public static int sp_38 = 0x7f060453;
    public static int sp_40 = 0x7f060454;
    public static int sp_42 = 0x7f060455;
    /**
     * sp_48 at 0x7f060456 is the last of the two-digit sp_ names. Then sp_6 follows at 0x7f060457.
     */
    public static int sp_48 = 0x7f060456;
    /**
     * dp_0_1 at 0x7f060093 is the lowest value in the class. After it come dp_0_5 (0x94), dp_1
     * (0x95), dp_10 (0x96) and dp_100 (0x97), so dp_10 and dp_100 are neighbours while dp_10 and
     * dp_11 are not.
     */
    public static int dp_0_1 = 0x7f060093;
    public static int dp_0_5 = 0x7f060094;
    public static int dp_1 = 0x7f060095;
    /**
     * dp_1_5 at 0x7f060104 comes after dp_199 at 0x7f060103 and not near dp_1, because the
     * underscore sorts above every digit.
     */
    public static int dp_1_5 = 0x7f060104;
    public static int dp_2 = 0x7f060105;
    /**
     * dp_2_5 at 0x7f060174 follows dp_299 at 0x7f060173, and dp_3 at 0x7f060175 comes right after
     * it, matching the pattern of dp_1_5.
     */
    public static int dp_2_5 = 0x7f060174;
    public static int dp_3 = 0x7f060175;
    /**
     * dp_3_5 at 0x7f0601bf comes after dp_39 at 0x7f0601be. dp_3_5 sits above 0x1be because
     * dp_360, dp_365 and dp_370 also fall within the dp_3 names.
     */
    public static int dp_3_5 = 0x7f0601bf;
    public static int dp_4 = 0x7f0601c0;
    /**
     * dp_4_5 at 0x7f0601cf follows dp_49 at 0x7f0601ce and precedes dp_5 at 0x7f0601d0.
     */
    public static int dp_4_5 = 0x7f0601cf;
    public static int dp_5 = 0x7f0601d0;
    /**
     * dp_6 at 0x7f0601dc follows dp_59 at 0x7f0601db. dp_60 comes next at 0x7f0601dd because no
     * dp_6_5 field exists.
     */
    public static int dp_6 = 0x7f0601dc;
    public static int dp_7 = 0x7f0601e9;
    public static int dp_8 = 0x7f0601f5;
    public static int dp_9 = 0x7f060200;
    /**
     * From dp_10 to dp_19 the values step by 11, for example 0x96, 0xa1, 0xac. Each dp_1N is
     * followed by its ten three-digit names dp_1N0 to dp_1N9 before dp_1(N+1).
     */
    public static int dp_10 = 0x7f060096;
    public static int dp_11 = 0x7f0600a1;
    public static int dp_12 = 0x7f0600ac;
    public static int dp_13 = 0x7f0600b7;
    public static int dp_14 = 0x7f0600c2;
    public static int dp_15 = 0x7f0600cd;
    public static int dp_16 = 0x7f0600d8;
    public static int dp_17 = 0x7f0600e3;
    public static int dp_18 = 0x7f0600ee;
    public static int dp_19 = 0x7f0600f9;
    /**
     * dp_20 at 0x7f060106 directly follows dp_2 at 0x7f060105, and dp_21 is 0x7f060111, eleven
     * higher, because dp_200 to dp_209 fill the ids between.
     */
    public static int dp_20 = 0x7f060106;
    public static int dp_21 = 0x7f060111;
    public static int dp_22 = 0x7f06011c;
    public static int dp_23 = 0x7f060127;
    public static int dp_24 = 0x7f060132;
    public static int dp_25 = 0x7f06013d;
    public static int dp_26 = 0x7f060148;
    public static int dp_27 = 0x7f060153;
    public static int dp_28 = 0x7f06015e;
    public static int dp_29 = 0x7f060169;
    /**
     * dp_30 at 0x7f060176 sits one above dp_3 and one below dp_300 at 0x7f060177, and dp_31 is
     * 0x7f060181.
     */
    public static int dp_30 = 0x7f060176;
    public static int dp_31 = 0x7f060181;
    public static int dp_32 = 0x7f06018c;
    public static int dp_33 = 0x7f060197;
    public static int dp_34 = 0x7f0601a2;
    public static int dp_35 = 0x7f0601ad;
    /**
     * dp_36 to dp_40 do not step evenly. dp_36 is 0x7f0601b8, then dp_360 and dp_365 take 0x1b9
     * and 0x1ba, so dp_37 is 0x1bb. dp_370 takes 0x1bc, so dp_38 is 0x1bd.
     */
    public static int dp_36 = 0x7f0601b8;
    public static int dp_37 = 0x7f0601bb;
    public static int dp_38 = 0x7f0601bd;
    public static int dp_39 = 0x7f0601be;
    /**
     * dp_40 at 0x7f0601c1 is followed by dp_400 at 0x1c2, so dp_41 is 0x1c3 and dp_410 is 0x1c4.
     * The three-digit names in the 400s are sparse here, so steps of one or two replace the step
     * of 11 seen in the 100s.
     */
    public static int dp_40 = 0x7f0601c1;
    public static int dp_41 = 0x7f0601c3;
    /**
     * dp_42 at 0x7f0601c5 and dp_43 at 0x7f0601c7 leave room only for dp_422 at 0x1c6.
     */
    public static int dp_42 = 0x7f0601c5;
    public static int dp_43 = 0x7f0601c7;
    public static int dp_44 = 0x7f0601c8;
    public static int dp_45 = 0x7f0601c9;
    public static int dp_46 = 0x7f0601ca;
    /**
     * dp_47 at 0x7f0601cb, then dp_472 at 0x1cc, then dp_48 at 0x1cd.
     */
    public static int dp_47 = 0x7f0601cb;
    public static int dp_48 = 0x7f0601cd;
    public static int dp_49 = 0x7f0601ce;
    /**
     * dp_50 at 0x7f0601d1, then dp_500 at 0x1d2, then dp_51 at 0x1d3. The remaining
     * fives-and-above two-digit names rise by one.
     */
    public static int dp_50 = 0x7f0601d1;
    public static int dp_51 = 0x7f0601d3;
    public static int dp_52 = 0x7f0601d4;
    public static int dp_53 = 0x7f0601d5;
    public static int dp_54 = 0x7f0601d6;
    public static int dp_55 = 0x7f0601d7;
    public static int dp_56 = 0x7f0601d8;
    public static int dp_57 = 0x7f0601d9;
    public static int dp_58 = 0x7f0601da;
    public static int dp_59 = 0x7f0601db;
    /**
     * dp_60 at 0x7f0601dd is followed by dp_600 at 0x1de, so dp_61 is 0x1df rather than 0x1de.
     */
    public static int dp_60 = 0x7f0601dd;
    public static int dp_61 = 0x7f0601df;
    public static int dp_62 = 0x7f0601e0;
    public static int dp_63 = 0x7f0601e1;
    /**
     * dp_64 at 0x7f0601e2 and dp_65 at 0x7f0601e4 leave 0x1e3 for dp_640.
     */
    public static int dp_64 = 0x7f0601e2;
    public static int dp_65 = 0x7f0601e4;
    public static int dp_66 = 0x7f0601e5;
    public static int dp_67 = 0x7f0601e6;
    public static int dp_68 = 0x7f0601e7;
    public static int dp_69 = 0x7f0601e8;
    public static int dp_70 = 0x7f0601ea;
    public static int dp_71 = 0x7f0601eb;
    /**
     * dp_72 at 0x7f0601ec and dp_73 at 0x7f0601ee surround dp_720 at 0x1ed.
     */
    public static int dp_72 = 0x7f0601ec;
    public static int dp_73 = 0x7f0601ee;
    public static int dp_74 = 0x7f0601ef;
    public static int dp_75 = 0x7f0601f0;
    public static int dp_76 = 0x7f0601f1;
    public static int dp_77 = 0x7f0601f2;
    public static int dp_78 = 0x7f0601f3;
    public static int dp_79 = 0x7f0601f4;
    /**
     * dp_80 to dp_89 run contiguously from 0x7f0601f6 to 0x7f0601ff because no three-digit dp_8
     * names exist. dp_9 follows at 0x7f060200.
     */
    public static int dp_80 = 0x7f0601f6;
    public static int dp_81 = 0x7f0601f7;
    public static int dp_82 = 0x7f0601f8;
    public static int dp_83 = 0x7f0601f9;
    public static int dp_84 = 0x7f0601fa;
    public static int dp_85 = 0x7f0601fb;
    public static int dp_86 = 0x7f0601fc;
    public static int dp_87 = 0x7f0601fd;
    public static int dp_88 = 0x7f0601fe;
    public static int dp_89 = 0x7f0601ff;
    public static int dp_90 = 0x7f060201;
    public static int dp_91 = 0x7f060202;
    public static int dp_92 = 0x7f060203;
    public static int dp_93 = 0x7f060204;
    public static int dp_94 = 0x7f060205;
    public static int dp_95 = 0x7f060206;
    public static int dp_96 = 0x7f060207;
    public static int dp_97 = 0x7f060208;
    public static int dp_98 = 0x7f060209;
    public static int dp_99 = 0x7f06020a;
    /**
     * dp_100 to dp_109 are contiguous from 0x7f060097 to 0x7f0600a0. dp_110 is 0x7f0600a2 because
     * dp_11 takes 0x7f0600a1 between them.
     */
    public static int dp_100 = 0x7f060097;
    public static int dp_101 = 0x7f060098;
    public static int dp_102 = 0x7f060099;
    public static int dp_103 = 0x7f06009a;
    public static int dp_104 = 0x7f06009b;
    public static int dp_105 = 0x7f06009c;
    public static int dp_106 = 0x7f06009d;
    public static int dp_107 = 0x7f06009e;
    public static int dp_108 = 0x7f06009f;
    public static int dp_109 = 0x7f0600a0;
    public static int dp_110 = 0x7f0600a2;
    public static int dp_111 = 0x7f0600a3;
    public static int dp_112 = 0x7f0600a4;
    public static int dp_113 = 0x7f0600a5;
    public static int dp_114 = 0x7f0600a6;
    public static int dp_115 = 0x7f0600a7;
    public static int dp_116 = 0x7f0600a8;
    public static int dp_117 = 0x7f0600a9;
    public static int dp_118 = 0x7f0600aa;
    public static int dp_119 = 0x7f0600ab;
    public static int dp_120 = 0x7f0600ad;
    public static int dp_121 = 0x7f0600ae;
    public static int dp_122 = 0x7f0600af;
    public static int dp_123 = 0x7f0600b0;
    public static int dp_124 = 0x7f0600b1;
    public static int dp_125 = 0x7f0600b2;
    public static int dp_126 = 0x7f0600b3;
    public static int dp_127 = 0x7f0600b4;
    public static int dp_128 = 0x7f0600b5;
    public static int dp_129 = 0x7f0600b6;
    public static int dp_130 = 0x7f0600b8;
    public static int dp_131 = 0x7f0600b9;
    public static int dp_132 = 0x7f0600ba;
    public static int dp_133 = 0x7f0600bb;
    public static int dp_134 = 0x7f0600bc;
    public static int dp_135 = 0x7f0600bd;
    public static int dp_136 = 0x7f0600be;
    public static int dp_137 = 0x7f0600bf;
    public static int dp_138 = 0x7f0600c0;
    public static int dp_139 = 0x7f0600c1;
    public static int dp_140 = 0x7f0600c3;
    public static int dp_141 = 0x7f0600c4;
    public static int dp_142 = 0x7f0600c5;
    public static int dp_143 = 0x7f0600c6;
    public static int dp_144 = 0x7f0600c7;
    public static int dp_145 = 0x7f0600c8;
    public static int dp_146 = 0x7f0600c9;
    public static int dp_147 = 0x7f0600ca;
    public static int dp_148 = 0x7f0600cb;
    public static int dp_149 = 0x7f0600cc;
    public static int dp_150 = 0x7f0600ce;
    public static int dp_151 = 0x7f0600cf;
    public static int dp_152 = 0x7f0600d0;
    public static int dp_153 = 0x7f0600d1;
    public static int dp_154 = 0x7f0600d2;
    public static int dp_155 = 0x7f0600d3;
    public static int dp_156 = 0x7f0600d4;
    public static int dp_157 = 0x7f0600d5;
    public static int dp_158 = 0x7f0600d6;
    public static int dp_159 = 0x7f0600d7;
    public static int dp_160 = 0x7f0600d9;
    public static int dp_161 = 0x7f0600da;
    public static int dp_162 = 0x7f0600db;
    public static int dp_163 = 0x7f0600dc;
    public static int dp_164 = 0x7f0600dd;
    public static int dp_165 = 0x7f0600de;
    public static int dp_166 = 0x7f0600df;
    public static int dp_167 = 0x7f0600e0;
    public static int dp_168 = 0x7f0600e1;
    public static int dp_169 = 0x7f0600e2;
    public static int dp_170 = 0x7f0600e4;
    public static int dp_171 = 0x7f0600e5;
    public static int dp_172 = 0x7f0600e6;
    public static int dp_173 = 0x7f0600e7;
    public static int dp_174 = 0x7f0600e8;
    public static int dp_175 = 0x7f0600e9;
    public static int dp_176 = 0x7f0600ea;
    public static int dp_177 = 0x7f0600eb;
    public static int dp_178 = 0x7f0600ec;
    public static int dp_179 = 0x7f0600ed;
    public static int dp_180 = 0x7f0600ef;
    public static int dp_181 = 0x7f0600f0;
    public static int dp_182 = 0x7f0600f1;
    public static int dp_183 = 0x7f0600f2;
    public static int dp_184 = 0x7f0600f3;
    public static int dp_185 = 0x7f0600f4;
    public static int dp_186 = 0x7f0600f5;
    public static int dp_187 = 0x7f0600f6;
    public static int dp_188 = 0x7f0600f7;
    public static int dp_189 = 0x7f0600f8;
    public static int dp_190 = 0x7f0600fa;
    public static int dp_191 = 0x7f0600fb;
    public static int dp_192 = 0x7f0600fc;
    public static int dp_193 = 0x7f0600fd;
    public static int dp_194 = 0x7f0600fe;
    public static int dp_195 = 0x7f0600ff;
    public static int dp_196 = 0x7f060100;
    public static int dp_197 = 0x7f060101;
    public static int dp_198 = 0x7f060102;
    public static int dp_199 = 0x7f060103;
    /**
     * dp_200 at 0x7f060107 sits directly above dp_20 at 0x7f060106. The same holds for each round
     * hundred that has a matching two-digit name.
     */
    public static int dp_200 = 0x7f060107;
    public static int dp_201 = 0x7f060108;
    public static int dp_202 = 0x7f060109;
    public static int dp_203 = 0x7f06010a;
    public static int dp_204 = 0x7f06010b;
    public static int dp_205 = 0x7f06010c;
    public static int dp_206 = 0x7f06010d;
    public static int dp_207 = 0x7f06010e;
    public static int dp_208 = 0x7f06010f;
    public static int dp_209 = 0x7f060110;
    public static int dp_210 = 0x7f060112;
    public static int dp_211 = 0x7f060113;
    public static int dp_212 = 0x7f060114;
    public static int dp_213 = 0x7f060115;
    public static int dp_214 = 0x7f060116;
    public static int dp_215 = 0x7f060117;
    public static int dp_216 = 0x7f060118;
    public static int dp_217 = 0x7f060119;
    public static int dp_218 = 0x7f06011a;
    public static int dp_219 = 0x7f06011b;
    public static int dp_220 = 0x7f06011d;
    public static int dp_221 = 0x7f06011e;
    public static int dp_222 = 0x7f06011f;
    public static int dp_223 = 0x7f060120;
    public static int dp_224 = 0x7f060121;
    public static int dp_225 = 0x7f060122;
    public static int dp_226 = 0x7f060123;
    public static int dp_227 = 0x7f060124;
    public static int dp_228 = 0x7f060125;
    public static int dp_229 = 0x7f060126;
    public static int dp_230 = 0x7f060128;
    public static int dp_231 = 0x7f060129;
    public static int dp_232 = 0x7f06012a;
    public static int dp_233 = 0x7f06012b;
    public static int dp_234 = 0x7f06012c;
    public static int dp_235 = 0x7f06012d;
    public static int dp_236 = 0x7f06012e;
    public static int dp_237 = 0x7f06012f;
    public static int dp_238 = 0x7f060130;
    public static int dp_239 = 0x7f060131;
    public static int dp_240 = 0x7f060133;
    public static int dp_241 = 0x7f060134;
    public static int dp_242 = 0x7f060135;
    public static int dp_243 = 0x7f060136;
    public static int dp_244 = 0x7f060137;
    public static int dp_245 = 0x7f060138;
    public static int dp_246 = 0x7f060139;
    public static int dp_247 = 0x7f06013a;
    public static int dp_248 = 0x7f06013b;
    public static int dp_249 = 0x7f06013c;
    public static int dp_250 = 0x7f06013e;
    public static int dp_251 = 0x7f06013f;
    public static int dp_252 = 0x7f060140;
    public static int dp_253 = 0x7f060141;
    public static int dp_254 = 0x7f060142;
    public static int dp_255 = 0x7f060143;
    public static int dp_256 = 0x7f060144;
    public static int dp_257 = 0x7f060145;
    public static int dp_258 = 0x7f060146;
    public static int dp_259 = 0x7f060147;
    public static int dp_260 = 0x7f060149;
    public static int dp_261 = 0x7f06014a;
    public static int dp_262 = 0x7f06014b;
    public static int dp_263 = 0x7f06014c;
    public static int dp_264 = 0x7f06014d;
    public static int dp_265 = 0x7f06014e;
    public static int dp_266 = 0x7f06014f;
    public static int dp_267 = 0x7f060150;
    public static int dp_268 = 0x7f060151;
    public static int dp_269 = 0x7f060152;
    public static int dp_270 = 0x7f060154;
    public static int dp_271 = 0x7f060155;
    public static int dp_272 = 0x7f060156;
    public static int dp_273 = 0x7f060157;
    public static int dp_274 = 0x7f060158;
    public static int dp_275 = 0x7f060159;
    public static int dp_276 = 0x7f06015a;
    public static int dp_277 = 0x7f06015b;
    public static int dp_278 = 0x7f06015c;
    public static int dp_279 = 0x7f06015d;
    public static int dp_280 = 0x7f06015f;
    public static int dp_281 = 0x7f060160;
    public static int dp_282 = 0x7f060161;
    public static int dp_283 = 0x7f060162;
    public static int dp_284 = 0x7f060163;
    public static int dp_285 = 0x7f060164;
    public static int dp_286 = 0x7f060165;
    public static int dp_287 = 0x7f060166;
    public static int dp_288 = 0x7f060167;
    public static int dp_289 = 0x7f060168;
    public static int dp_290 = 0x7f06016a;
    public static int dp_291 = 0x7f06016b;
    public static int dp_292 = 0x7f06016c;
    public static int dp_293 = 0x7f06016d;
    public static int dp_294 = 0x7f06016e;
    public static int dp_295 = 0x7f06016f;
    public static int dp_296 = 0x7f060170;
    public static int dp_297 = 0x7f060171;
    public static int dp_298 = 0x7f060172;
    public static int dp_299 = 0x7f060173;
    /**
     * dp_300 at 0x7f060177 directly follows dp_30, and dp_300 to dp_309 run up to 0x7f060180.
     */
    public static int dp_300 = 0x7f060177;
    public static int dp_301 = 0x7f060178;
    public static int dp_302 = 0x7f060179;
    public static int dp_303 = 0x7f06017a;
    public static int dp_304 = 0x7f06017b;
    public static int dp_305 = 0x7f06017c;
    public static int dp_306 = 0x7f06017d;
    public static int dp_307 = 0x7f06017e;
    public static int dp_308 = 0x7f06017f;
    public static int dp_309 = 0x7f060180;
    public static int dp_310 = 0x7f060182;
    public static int dp_311 = 0x7f060183;
    public static int dp_312 = 0x7f060184;
    public static int dp_313 = 0x7f060185;
    public static int dp_314 = 0x7f060186;
    public static int dp_315 = 0x7f060187;
    public static int dp_316 = 0x7f060188;
    public static int dp_317 = 0x7f060189;
    public static int dp_318 = 0x7f06018a;
    public static int dp_319 = 0x7f06018b;
    public static int dp_320 = 0x7f06018d;
    public static int dp_321 = 0x7f06018e;
    public static int dp_322 = 0x7f06018f;
    public static int dp_323 = 0x7f060190;
    public static int dp_324 = 0x7f060191;
    public static int dp_325 = 0x7f060192;
    public static int dp_326 = 0x7f060193;
    public static int dp_327 = 0x7f060194;
    public static int dp_328 = 0x7f060195;
    public static int dp_329 = 0x7f060196;
    public static int dp_330 = 0x7f060198;
    public static int dp_331 = 0x7f060199;
    public static int dp_332 = 0x7f06019a;
    public static int dp_333 = 0x7f06019b;
    public static int dp_334 = 0x7f06019c;
    public static int dp_335 = 0x7f06019d;
    public static int dp_336 = 0x7f06019e;
    public static int dp_337 = 0x7f06019f;
    public static int dp_338 = 0x7f0601a0;
    public static int dp_339 = 0x7f0601a1;
    public static int dp_340 = 0x7f0601a3;
    public static int dp_341 = 0x7f0601a4;
    public static int dp_342 = 0x7f0601a5;
    public static int dp_343 = 0x7f0601a6;
    public static int dp_344 = 0x7f0601a7;
    public static int dp_345 = 0x7f0601a8;
    public static int dp_346 = 0x7f0601a9;
    public static int dp_347 = 0x7f0601aa;
    public static int dp_348 = 0x7f0601ab;
    public static int dp_349 = 0x7f0601ac;
    public static int dp_350 = 0x7f0601ae;
    public static int dp_351 = 0x7f0601af;
    public static int dp_352 = 0x7f0601b0;
    public static int dp_353 = 0x7f0601b1;
    public static int dp_354 = 0x7f0601b2;
    public static int dp_355 = 0x7f0601b3;
    public static int dp_356 = 0x7f0601b4;
    public static int dp_357 = 0x7f0601b5;
    public static int dp_358 = 0x7f0601b6;
    public static int dp_359 = 0x7f0601b7;
    /**
     * dp_360 at 0x7f0601b9 is the last consecutive dp_ name. After it only dp_365, dp_370, dp_400,
     * dp_410, dp_422, dp_472, dp_500, dp_600, dp_640 and dp_720 are declared, each placed between
     * the two-digit names around it.
     */
    public static int dp_360 = 0x7f0601b9;
    public static int dp_365 = 0x7f0601ba;
    public static int dp_370 = 0x7f0601bc;
    /**
     * dp_400 at 0x7f0601c2 lies between dp_40 and dp_41.
     */
    public static int dp_400 = 0x7f0601c2;
    public static int dp_410 = 0x7f0601c4;
    public static int dp_422 = 0x7f0601c6;
    public static int dp_472 = 0x7f0601cc;
    public static int dp_500 = 0x7f0601d2;
    /**
     * dp_600 at 0x7f0601de lies between dp_60 and dp_61.
     */
    public static int dp_600 = 0x7f0601de;
    public static int dp_640 = 0x7f0601e3;
    /**
     * dp_720 at 0x7f0601ed is the largest named dp_ size, yet its value is below dp_73 to dp_99
     * and all dp_m_ values.
     */
    public static int dp_720 = 0x7f0601ed;

}
