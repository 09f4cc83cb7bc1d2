/*
 * Chooses between hardware and non-hardware H.264 paths for encoding and decoding a video stream,
 * and builds the matching codec config. It works from the frame area, runtime config keys and the
 * state of the hardware helpers. init() parses "tier=number" policy strings into one tier map for
 * the encoder and one for the decoder, and the static facade methods delegate to the single shared
 * EncoderPolicy and DecoderPolicy instances. A per-direction forced flag bypasses the area tiers,
 * but the helper usability check runs last in each type lookup and can still turn hardware off.
 * Separate helpers map profiles, CPU tier, network type and resolution to numeric levels.
 */
package com.netease.nrtc.video.policy;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nrtc.config.RtcConfig;
import com.netease.nrtc.config.RtcConfigKeys;
import com.netease.nrtc.utility.CpuUtils;
import com.netease.nrtc.video.channel.settings.ChannelQuality;
import com.netease.nrtc.video.codec.VideoCodecUtils;
import com.netease.nrtc.video.codec.VideoCodecUtils.VideoCodecConfig;
import com.netease.nrtc.video.codec.VideoHardwareDecoderHelper;
import com.netease.nrtc.video.codec.VideoHardwareEncoderHelper;
import com.netease.yunxin.base.utils.Checker;
import com.netease.yunxin.base.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class VideoCodecPolicy {

    /**
     * Both flags are created only in init(), so init() must run before any setter, getter or type
     * lookup reads them.
     */
    private static AtomicBoolean decoderForced;
    private static AtomicBoolean encoderForced;

    /**
     * Shared instances behind createEncoder, isCapTexAllowed and createDecoder; their tier maps
     * stay empty until init() calls loadConfig on each.
     */
    private static EncoderPolicy encoderPolicy = new EncoderPolicy();
    private static DecoderPolicy decoderPolicy = new DecoderPolicy();

    /**
     * Holds a table from tier name to value, where each subclass turns the value string into T
     * through parseValue.
     */
    public abstract static class PolicyMap<T> {
        public Map<String, T> policies = new HashMap<>();

        public PolicyMap() {
        }

        public abstract T parseValue(String s);

        public Map<String, T> getPolicies() {
            return policies;
        }

        // Parses "key=value,key=value" entries; malformed entries are skipped.
        public void loadConfig(String s) {
            if (TextUtils.isEmpty(s)) return;
            String[] config = s.split(",");

            for (String line : config) {
                if (TextUtils.isEmpty(line)) continue;
                // An entry without "=" splits into one part and "a=b=c" into three, so both are
                // skipped. A repeated key overwrites the earlier value, and the map is never
                // cleared, so later loads only add or replace entries.
                String[] level = line.split("=");
                if (level.length != 2) {
                    continue;
                }
                policies.put(level[0], parseValue(level[1]));
            }
        }
    }

    /**
     * Result type for both encoder and decoder choices; HW_H264_DISABLE means no hardware path was
     * picked.
     */
    public enum HwCodecType {
        HW_H264_BUF,
        HW_H264_TEX,
        HW_H264_DISABLE,
    }

    public static class EncoderPolicyMap extends PolicyMap<EncoderPolicy.EncoderPolicyLevel>
    {

        /**
         * Returns the level whose policy number equals the parsed integer. For example, "4" gives
         * POLICY_CAP_BUF_ENC_HW_H264_BUF. "3" matches no level and "abc" throws inside the try, so
         * both end at POLICY_NOP.
         */
        public EncoderPolicy.EncoderPolicyLevel parsePolicy(String s)
        {
            try {
                int policyLev = Integer.parseInt(s);
                for (EncoderPolicy.EncoderPolicyLevel encType : EncoderPolicy.EncoderPolicyLevel.values()) {
                    if (encType.getPolicy() == policyLev) {
                        return encType;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return EncoderPolicy.EncoderPolicyLevel.POLICY_NOP;
        }

        @Override
        public EncoderPolicy.EncoderPolicyLevel parseValue(String s)
        {
            return parsePolicy(s);
        }

        /**
         * An unknown or unloaded tier name falls back to POLICY_NOP, which yields HW_H264_DISABLE.
         */
        public HwCodecType getEncType(String s)
        {
            EncoderPolicy.EncoderPolicyLevel ret = getPolicies().get(s);
            if (ret == null) {
                ret = EncoderPolicy.EncoderPolicyLevel.POLICY_NOP;
            }

            return ret.getEncType();
        }

        /**
         * Uses the same POLICY_NOP fallback, so a missing tier reports false.
         */
        public boolean isCapTex(String s)
        {
            EncoderPolicy.EncoderPolicyLevel ret = getPolicies().get(s);
            if (ret == null) {
                ret = EncoderPolicy.EncoderPolicyLevel.POLICY_NOP;
            }
            return ret.isCapTex();
        }
    }

    public static class DecoderPolicyMap extends PolicyMap<DecoderPolicy.DecoderPolicyLevel> {
        public HwCodecType getDecType(String s)
        {
            DecoderPolicy.DecoderPolicyLevel ret = getPolicies().get(s);
            if (ret == null) {
                ret = DecoderPolicy.DecoderPolicyLevel.POLICY_NOP;
            }

            return ret.getDecType();
        }

        /**
         * Works like the encoder parser: "16" gives POLICY_HW_H264_TEX, while unmatched or
         * non-numeric input gives POLICY_NOP.
         */
        public DecoderPolicy.DecoderPolicyLevel parsePolicy(String s)
        {
            try {
                int policyLev = Integer.parseInt(s);
                for (DecoderPolicy.DecoderPolicyLevel decType : DecoderPolicy.DecoderPolicyLevel.values()) {
                    if (decType.getPolicy() == policyLev) {
                        return decType;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return DecoderPolicy.DecoderPolicyLevel.POLICY_NOP;
        }

        @Override
        public DecoderPolicy.DecoderPolicyLevel parseValue(String s)
        {
            return parsePolicy(s);
        }
    }

    /**
     * Owns its own tier map, so encoder and decoder policies are loaded and looked up
     * independently.
     */
    public static class EncoderPolicy
    {
        public EncoderPolicyMap policyMap = new EncoderPolicyMap();

        public enum EncoderPolicyLevel {
            /**
             * The first argument is the number written in policy strings; the boolean marks levels
             * where texture capture is allowed.
             */
            POLICY_CAP_TEX_ENC_HW_H264_TEX(4 * 4, HwCodecType.HW_H264_TEX, true),
            POLICY_CAP_BUF_ENC_HW_H264_BUF(4, HwCodecType.HW_H264_BUF, false),
            POLICY_CAP_BUF_ENC_SW_H264_BUF(2, HwCodecType.HW_H264_DISABLE, false),
            POLICY_NOP(0, HwCodecType.HW_H264_DISABLE, false);

            EncoderPolicyLevel(int p, HwCodecType type, boolean tex)
            {
                policy = p;
                encType = type;
                capTex = tex;
            }

            public HwCodecType getEncType()
            {
                return encType;
            }

            public int getPolicy()
            {
                return policy;
            }

            public boolean isCapTex()
            {
                return capTex;
            }

            int policy;
            HwCodecType encType;
            boolean capTex;
        }

        /**
         * Formats to "1080P=16,720P=16,480P=2,LOW=2", so by default the 720P and 1080P tiers pick
         * HW_H264_TEX and the two lower tiers pick HW_H264_DISABLE.
         */
        public static final String defaultConfig = String.format(Locale.CHINESE, "%s=%d,%s=%d,%s=%d,%s=%d", "1080P", EncoderPolicyLevel.POLICY_CAP_TEX_ENC_HW_H264_TEX.getPolicy(),
                "720P", EncoderPolicyLevel.POLICY_CAP_TEX_ENC_HW_H264_TEX.getPolicy(),
                "480P", EncoderPolicyLevel.POLICY_CAP_BUF_ENC_SW_H264_BUF.getPolicy(),
                "LOW", EncoderPolicyLevel.POLICY_CAP_BUF_ENC_SW_H264_BUF.getPolicy());

        /**
         * Tier bounds are inclusive and tested from smallest up. For example, 1280 by 720 gives
         * 921600, which fails the 640*480 test but passes 1280*720, so "720P" is read, giving
         * HW_H264_TEX by default. An area above 1920*1080 keeps HW_H264_DISABLE.
         */
        public final HwCodecType getEncoderType(Context context, int type, int height, ChannelQuality quality) {
            HwCodecType enc = HwCodecType.HW_H264_DISABLE;
            // Forcing takes effect only for High quality. It re-enables the encoder helper and
            // picks the buffer path whatever the area.
            if (getEncoderForced().get() && ChannelQuality.High == quality) {
                VideoHardwareEncoderHelper.enable();
                enc = HwCodecType.HW_H264_BUF;
            } else {
                long area = type * height;
                if (area <= 480 * 360)
                    enc = policyMap.getEncType("LOW");
                else if (area <= 640 * 480)
                    enc = policyMap.getEncType("480P");
                else if (area <= 1280 * 720)
                    enc = policyMap.getEncType("720P");
                else if (area <= 1920 * 1080)
                    enc = policyMap.getEncType("1080P");
            }

            // This runs after both branches, so an unusable encoder overrides forced mode and the
            // tier map alike.
            if (!isHwEncoderUsable()) {
                enc = HwCodecType.HW_H264_DISABLE;
            }
            return enc;
        }

        /**
         * Uses the same area tiers as getEncoderType but returns the capTex flag. With the default
         * config, 1280 by 720 gives true, 640 by 480 gives false, and any area above 1920*1080
         * gives false.
         */
        public final boolean isAllowedByArea(int index, int type, int height) {
            long area = type * height;
            if (area <= 480 * 360)
                return policyMap.isCapTex("LOW");
            if (area <= 640 * 480)
                return policyMap.isCapTex("480P");
            if (area <= 1280 * 720)
                return policyMap.isCapTex("720P");
            if (area <= 1920 * 1080)
                return policyMap.isCapTex("1080P");

            return false;
        }

        public static boolean isAllowed(EncoderPolicy policy, int index, int type, int height)
        {
            return policy.isAllowedByArea(index, type, height);

        }

        /**
         * The checks run in a fixed order and the first match wins. First comes a non-empty
         * ENCODER_CODEC string, for High quality only. Next is FORCE_HW_ENCODER while the encoder
         * is usable; only the key's presence is tested, not its value. Last comes the area policy.
         */
        public VideoCodecConfig createEncoderConfig(Context context, int index, int type, int height, ChannelQuality quality, boolean lowLat)
        {
            if (ChannelQuality.High == quality) {
                if (RtcConfig.has(RtcConfigKeys.ENCODER_CODEC)) {
                    String config = (String) RtcConfig.get(RtcConfigKeys.ENCODER_CODEC);
                    if (StringUtils.isNotEmpty(config)) {
                        return new VideoCodecConfig(VideoCodecUtils.parseCodec(config));
                    }
                }
            }

            if (isHwEncoderUsable() && RtcConfig.has(RtcConfigKeys.FORCE_HW_ENCODER))  {
                return new VideoCodecConfig(4);
            }

            // When the policy picks no hardware, lowLat selects 5 instead of 1; every hardware
            // outcome uses 4.
            if (getEncoderType(context, type, height, quality) == HwCodecType.HW_H264_DISABLE) {
                return new VideoCodecConfig(lowLat ? 5 : 1);
            }

            return new VideoCodecConfig(4);
        }

        /**
         * Parsed entries merge into the existing map, so tiers missing from the configured string
         * keep earlier values or fall back to POLICY_NOP.
         */
        public void loadConfig()
        {
            String config = RtcConfig.getString(RtcConfigKeys.ENCODER_POLICY, defaultConfig);
            policyMap.loadConfig(config);
        }
    }

    public static class DecoderPolicy {

        public DecoderPolicyMap policyMap = new DecoderPolicyMap();
        /**
         * isHwBuf and isHwTex are derived from decType, so POLICY_SW and POLICY_NOP both answer
         * false to each.
         */
        public enum DecoderPolicyLevel {
            POLICY_HW_H264_TEX(4 * 4, HwCodecType.HW_H264_TEX),
            POLICY_HW_H264_BUF(4, HwCodecType.HW_H264_BUF),
            POLICY_SW(2, HwCodecType.HW_H264_DISABLE),
            POLICY_NOP(0, HwCodecType.HW_H264_DISABLE);

            DecoderPolicyLevel(int p, HwCodecType type)
            {
                policy = p;
                decType = type;
            }

            public HwCodecType getDecType()
            {
                return decType;
            }

            public int getPolicy()
            {
                return policy;
            }

            public boolean isHwBuf()
            {
                return decType == HwCodecType.HW_H264_BUF;
            }

            public boolean isHwTex()
            {
                return decType == HwCodecType.HW_H264_TEX;
            }

            int policy;
            HwCodecType decType;
        }

        /**
         * Formats to "1080P=16,720P=4,480P=2,LOW=2": texture decoding for 1080P, buffer decoding
         * for 720P, and no hardware below that.
         */
        public static final String defaultConfig = String.format(Locale.CHINESE, "%s=%d,%s=%d,%s=%d,%s=%d", "1080P", DecoderPolicyLevel.POLICY_HW_H264_TEX.getPolicy(),
                "720P", DecoderPolicyLevel.POLICY_HW_H264_BUF.getPolicy(),
                "480P", DecoderPolicyLevel.POLICY_SW.getPolicy(),
                "LOW", DecoderPolicyLevel.POLICY_SW.getPolicy());

        /**
         * Unlike the encoder, forcing has no quality condition. Example without forcing: 1920 by
         * 1080 gives 2073600, which reaches the "1080P" tier and yields HW_H264_TEX with the
         * default config.
         */
        public final HwCodecType getDecoderType(int type, int height) {
            HwCodecType dec = HwCodecType.HW_H264_DISABLE;
            if (!getDecoderForced().get()) {
                long area = type * height;
                if (area <= 480 * 360)
                    dec = policyMap.getDecType("LOW");
                else if (area <= 640 * 480)
                    dec = policyMap.getDecType("480P");
                else if (area <= 1280 * 720)
                    dec = policyMap.getDecType("720P");
                else if (area <= 1920 * 1080)
                    dec = policyMap.getDecType("1080P");
            } else {
                VideoHardwareDecoderHelper.enable();
                dec = HwCodecType.HW_H264_BUF;
            }

            // This is applied after the forced branch too, so an unusable decoder always yields
            // HW_H264_DISABLE here.
            if (!supportsHwDecoder()) {
                dec = HwCodecType.HW_H264_DISABLE;
            }

            return dec;
        }

        /**
         * First match wins: a non-empty DECODER_CODEC string, then FORCE_HW_DECODER while the
         * decoder is usable, then the area policy. The hardware result passes decType along so the
         * config keeps the buffer or texture choice.
         */
        public VideoCodecConfig createDecoderConfig(int index, int type, int height)
        {
            if (RtcConfig.has(RtcConfigKeys.DECODER_CODEC)) {
                String config = (String) RtcConfig.get(RtcConfigKeys.DECODER_CODEC);
                if (StringUtils.isNotEmpty(config)) {
                    return new VideoCodecConfig(VideoCodecUtils.parseCodec(config));
                }
            }

            if (supportsHwDecoder() && RtcConfig.has(RtcConfigKeys.FORCE_HW_DECODER))  {
                return new VideoCodecConfig(4);
            }

            HwCodecType decType = getDecoderType(type, height);

            if (decType == HwCodecType.HW_H264_DISABLE) {
                return new VideoCodecConfig(2);
            }

            return new VideoCodecConfig(4, decType);
        }

        public void loadConfig()
        {
            String config = RtcConfig.getString(RtcConfigKeys.DECODER_POLICY, defaultConfig);
            policyMap.loadConfig(config);
        }
    }

    /**
     * Profiles 1 to 7 each map to a fixed value; any other profile returns the caller's default.
     * For example, (4, x) gives 6 and (9, 3) gives 3.
     */
    public static int mapProfileToLevel(int profile, int defaultLevel)
    {
        switch (profile) {
        case 1:
            return 1;
        case 2:
            return 4;
        case 3:
            return 5;
        case 4:
            return 6;
        case 5:
            return 10;
        case 6:
            return 8;
        case 7:
            return 11;
        default:
            return defaultLevel;
        }
    }

    /**
     * Passes both arguments through getLevelForProfile and returns the argument with the larger
     * result, preferring level2 on a tie. For example, pickHigherLevel(5, 2) compares 10 with 4
     * and returns 5.
     */
    public static int pickHigherLevel(int level1, int level2)
    {
        return getLevelForProfile(level1) <= getLevelForProfile(level2) ? level2 : level1;
    }

    /**
     * Returns 5 whatever lowLat is.
     */
    public static int getDefaultLevel(boolean lowLat) {
        return 5;
    }

    /**
     * For profiles 1 to 7 this matches mapProfileToLevel, with profile 4 giving 6. Any other
     * profile passes 6 as the default, so getLevelForProfile(9) is 6.
     */
    public static int getLevelForProfile(int profile)
    {
        int level = 6;
        switch (profile) {
        case 1:
            level = 1;
            break;
        case 2:
            level = 4;
            break;
        case 3:
            level = 5;
            break;
        case 5:
            level = 10;
            break;
        case 6:
            level = 8;
            break;
        case 7:
            level = 11;
            break;
        }

        return mapProfileToLevel(profile, level);
    }

    // Maps a frame area to a resolution tier.
    public static int getLevelForResolution(int width, int height)
    {
        // Checker.checkArgument rejects a zero or negative area. The results do not rise with
        // area: 960 by 540 gives 6, 1280 by 720 gives 5, and anything above 1920*1080 gives 5.
        int area = width * height;
        Checker.checkArgument(area > 0);

        if (area <= 256 * 144)
            return 1;
        if (area <= 352 * 288)
            return 2;
        if (area <= 480 * 360)
            return 3;
        if (area <= 640 * 480)
            return 4;
        if (area <= 960 * 540)
            return 6;
        if (area <= 1280 * 720)
            return 5;
        if (area <= 1920 * 1080)
            return 7;

        return 5;
    }

    /**
     * Returns -1 when LEVEL_BY_RESOLUTION is absent or the area is above 1920*1080.
     */
    public static int getConfiguredLevel(int type, int height)
    {
        return lookupConfiguredLevel(type, height);
    }

    public static boolean isLevelFour(int level)
    {
        return level == 4;
    }

    /**
     * CPU level 1 gives 4, level 2 gives 6, and any other level gives 11.
     */
    private static int getCpuLevel()
    {
        switch (CpuUtils.getCpuLevel()) {
        case 1:  return getLevelForProfile(2);
        case 2:  return getLevelForProfile(4);
        default:  return getLevelForProfile(7);
        }
    }

    /**
     * CPU level 1 starts at 4, level 2 at 5 and any other level at 6, before the network-based
     * caps in adjustLevel are applied.
     */
    private static int getDeviceLevel(Context context, boolean lowLat)
    {
        int level;
        int cpuTier = CpuUtils.getCpuLevel();
        switch (cpuTier) {
        case 1:  level = getLevelForProfile(2); break;
        case 2:  level = getLevelForProfile(3); break;
        default: level = getLevelForProfile(4); break;
        }

        level = adjustLevel(context, level, lowLat);
        return level;
    }

    // Reads the configured value for the resolution tier of the given area, or -1 if none is configured.
    private static int lookupConfiguredLevel(int type, int height)
    {
        String numStr;
        // These tiers differ from the policy maps: LOW covers only up to 256*144, and everything
        // above that up to 640*480 reads "480P". For example, 480 by 360 (172800) reads "480P". If
        // the chosen key is missing from the string, Integer.parseInt receives null and throws
        // NumberFormatException.
        if (RtcConfig.has(RtcConfigKeys.LEVEL_BY_RESOLUTION) && ((numStr = RtcConfig.getString(RtcConfigKeys.LEVEL_BY_RESOLUTION, null)) != null)) {
            Map<String, String> res = parseConfig(numStr);
            long area = type * height;
            if (area <= 256 * 144) {
                int num = Integer.parseInt(res.get("LOW"));
                return num;
            } else if (area <= 640 * 480) {
                int num = Integer.parseInt(res.get("480P"));
                return num;
            } else if (area <= 1280 * 720) {
                int num = Integer.parseInt(res.get("720P"));
                return num;
            } else if (area <= 1920 * 1080) {
                int num = Integer.parseInt(res.get("1080P"));
                return num;
            }
        }

        return -1;
    }

    /**
     * With lowLat the cap is 11; otherwise it follows the CPU level, giving 4, 6 or 11.
     */
    public static int getMaxLevel(boolean lowLat)
    {
        int maxLevel;
        if (lowLat) {
            maxLevel = 11;
        } else {
            maxLevel = getCpuLevel();
        }

        return maxLevel;
    }

    public static int getLevel(Context context, boolean lowLat)
    {
        return getDeviceLevel(context, lowLat);
    }

    /**
     * Example: level 11 with network type 30 and lowLat false drops to 6 in the first step and
     * stays there. With network type 10 and lowLat true, the first step is skipped and the second
     * cap turns 11 into 6.
     */
    private static int adjustLevel(Context context, int level, boolean lowLat)
    {
        int adjusted = level;
        // Queries the network type through the application context rather than the caller's
        // context.
        int clientType = com.netease.nrtc.utility.network.NetworkUtils.getNetworkType(context.getApplicationContext());
        // Above tier 4 on a network type other than 10 or 20, lower the level
        if (adjusted > getLevelForProfile(4)
            && (clientType != 10 &&
                clientType != 20)) {
            adjusted = lowLat ? getLevelForProfile(3) : getLevelForProfile(4);
        }

        // Never go above tier 5
        if (adjusted > getLevelForProfile(5)) {
            adjusted = lowLat ? getLevelForProfile(4) : getLevelForProfile(5);
        }

        return adjusted;
    }

    public static VideoCodecConfig createEncoder(Context context, int index, int type, int height, ChannelQuality quality, boolean lowLat)
    {
        return encoderPolicy.createEncoderConfig(context, index, type, height, quality, lowLat);
    }

    public static boolean isCapTexAllowed(int index, int type, int height)
    {
        return EncoderPolicy.isAllowed(encoderPolicy, index, type, height);
    }

    public static VideoCodecConfig createDecoder(int index, int type, int height)
    {
        return decoderPolicy.createDecoderConfig(index, type, height);
    }

    /**
     * Only changes the flag object created by init(); both type lookups read it on every call.
     */
    public static void setEncoderForced(boolean enabled)
    {
        encoderForced.set(enabled);
    }

    public static void setDecoderForced(boolean enabled)
    {
        decoderForced.set(enabled);
    }

    public static boolean isEncoderForced()
    {
        return encoderForced.get();
    }

    public static boolean isDecoderForced()
    {
        return decoderForced.get();
    }

    public static AtomicBoolean getDecoderForced()
    {
        return decoderForced;
    }

    public static AtomicBoolean getEncoderForced()
    {
        return encoderForced;
    }

    /**
     * The flags are reset to false and both helpers enabled before the policy strings load.
     * Calling init again replaces the flag objects and merges the policy strings into the existing
     * maps.
     */
    public static void init()
    {
        decoderForced = new AtomicBoolean(false);
        encoderForced = new AtomicBoolean(false);
        VideoHardwareDecoderHelper.enable();
        VideoHardwareEncoderHelper.enable();

        encoderPolicy.loadConfig();
        decoderPolicy.loadConfig();
    }

    /**
     * Only toggles the helper; getEncoderType and createEncoderConfig consult isHwEncoderUsable on
     * each call.
     */
    public static void setEncoderHwEnabled(boolean enabled)
    {
        if (enabled)
            VideoHardwareEncoderHelper.enable();
        else
            VideoHardwareEncoderHelper.disable();
    }

    public static void setDecoderHwEnabled(boolean enabled)
    {
        if (enabled)
            VideoHardwareDecoderHelper.enable();
        else
            VideoHardwareDecoderHelper.disable();
    }

    public static boolean isHwEncoderUsable()
    {
        return VideoHardwareEncoderHelper.isUsable();
    }

    public static boolean isHwEncoderSupported()
    {
        return VideoHardwareEncoderHelper.isSupported();
    }

    public static boolean supportsHwDecoder()
    {
        return VideoHardwareDecoderHelper.isUsable();
    }

    public static boolean isHwDecoderSupported()
    {
        return VideoHardwareDecoderHelper.isSupported();
    }

    /**
     * Returns null instead of an empty list when the helper reports no codec names.
     */
    public static List<String> getHwEncoderCodecs()
    {
        List<String> list = VideoHardwareEncoderHelper.getCodecNames();
        if (list.size() == 0) {
            return null;
        }

        return list;
    }

    /**
     * Gives CPU level 1 as 0, level 2 as 1, and any other level as 2.
     */
    public static int getCpuTier()
    {
        switch (CpuUtils.getCpuLevel()) {
        case 1: return 0;
        case 2: return 1;
        default: return 2;
        }
    }

    public static List<String> getHwDecoderCodecs()
    {
        List<String> list = VideoHardwareDecoderHelper.getCodecNames();
        if (list.size() == 0) {
            return null;
        }

        return list;
    }

    /**
     * A string-valued version of PolicyMap.loadConfig, used for LEVEL_BY_RESOLUTION. It returns
     * null for empty input, lets a later duplicate key win, and skips entries that do not split
     * into exactly two parts.
     */
    private static Map<String, String> parseConfig(String config)
    {
        Map<String, String> configs = new HashMap<>();
        if (TextUtils.isEmpty(config)) return null;

        String[] param = config.split(",");
        for (String p : param) {
            if (TextUtils.isEmpty(p)) continue;
            String[] level = p.split("=");
            if (level.length != 2) {
                continue;
            }

            configs.put(level[0], level[1]);
        }

        return configs;
    }
}
