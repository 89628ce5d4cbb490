/*
 * Builds fixed tables of Mode entries and turns an entry's mode id and flags into a code and a
 * label. Each entry holds a mode id, a colour id, a colour-value string, five 0-or-1 flags and an
 * rgb marker. The eighteen MODEn tables are gathered in MAGIC_MODES; RGB_MODES and SPHERE_MODES
 * hold RGB entries with mode id 0. formatValue packs the mode id and flags into an int and passes
 * it to Conversion.intToHexStr with width 2. format picks a localized label through a Context,
 * choosing the branch from the mode id and the flags.
 */
package am.doit.dohome.strip.bean;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.util.Conversion;

import android.content.Context;

/**
 * A plain mutable holder. The table entries below are shared static instances, so the setters
 * change them for every reader.
 */
public class Mode {
    /**
     * MODE1 to MODE4 each hold 38 entries: colorId 0 to 18, each twice, built by the four-argument
     * constructor. The first entry of a pair has section 0 and the second has section 1; every
     * other flag is 0 and rgb is false. Because modeId is below 5, format labels these by section,
     * and formatValue puts section in bit 7. For example, the colorId 3 entry with section 1
     * encodes as 3 | 128 = 131.
     */
    public static final Mode[] MODE1 = {
            new Mode(1, 0, "0201000000", 0),
            new Mode(1, 0, "0201000000", 1),
            new Mode(1, 1, "0202000000", 0),
            new Mode(1, 1, "0202000000", 1),
            new Mode(1, 2, "0212000000", 0),
            new Mode(1, 2, "0212000000", 1),
            new Mode(1, 3, "0301200000", 0),
            new Mode(1, 3, "0301200000", 1),
            new Mode(1, 4, "0323400000", 0),
            new Mode(1, 4, "0323400000", 1),
            new Mode(1, 5, "0345600000", 0),
            new Mode(1, 5, "0345600000", 1),
            new Mode(1, 6, "0401230000", 0),
            new Mode(1, 6, "0401230000", 1),
            new Mode(1, 7, "0412340000", 0),
            new Mode(1, 7, "0412340000", 1),
            new Mode(1, 8, "0423450000", 0),
            new Mode(1, 8, "0423450000", 1),
            new Mode(1, 9, "0501234000", 0),
            new Mode(1, 9, "0501234000", 1),
            new Mode(1, 10, "0512345000", 0),
            new Mode(1, 10, "0512345000", 1),
            new Mode(1, 11, "0523456000", 0),
            new Mode(1, 11, "0523456000", 1),
            new Mode(1, 12, "0601234500", 0),
            new Mode(1, 12, "0601234500", 1),
            new Mode(1, 13, "0612345600", 0),
            new Mode(1, 13, "0612345600", 1),
            new Mode(1, 14, "0623456700", 0),
            new Mode(1, 14, "0623456700", 1),
            new Mode(1, 15, "0701234560", 0),
            new Mode(1, 15, "0701234560", 1),
            new Mode(1, 16, "0712345670", 0),
            new Mode(1, 16, "0712345670", 1),
            new Mode(1, 17, "0706314250", 0),
            new Mode(1, 17, "0706314250", 1),
            new Mode(1, 18, "0801234567", 0),
            new Mode(1, 18, "0801234567", 1),
    };

    /**
     * Same layout as MODE1 with modeId 2. For a given colorId the colorValue string is the same in
     * all eighteen tables, so only modeId and the flags tell entries apart.
     */
    public static final Mode[] MODE2 = {
            new Mode(2, 0, "0201000000", 0),
            new Mode(2, 0, "0201000000", 1),
            new Mode(2, 1, "0202000000", 0),
            new Mode(2, 1, "0202000000", 1),
            new Mode(2, 2, "0212000000", 0),
            new Mode(2, 2, "0212000000", 1),
            new Mode(2, 3, "0301200000", 0),
            new Mode(2, 3, "0301200000", 1),
            new Mode(2, 4, "0323400000", 0),
            new Mode(2, 4, "0323400000", 1),
            new Mode(2, 5, "0345600000", 0),
            new Mode(2, 5, "0345600000", 1),
            new Mode(2, 6, "0401230000", 0),
            new Mode(2, 6, "0401230000", 1),
            new Mode(2, 7, "0412340000", 0),
            new Mode(2, 7, "0412340000", 1),
            new Mode(2, 8, "0423450000", 0),
            new Mode(2, 8, "0423450000", 1),
            new Mode(2, 9, "0501234000", 0),
            new Mode(2, 9, "0501234000", 1),
            new Mode(2, 10, "0512345000", 0),
            new Mode(2, 10, "0512345000", 1),
            new Mode(2, 11, "0523456000", 0),
            new Mode(2, 11, "0523456000", 1),
            new Mode(2, 12, "0601234500", 0),
            new Mode(2, 12, "0601234500", 1),
            new Mode(2, 13, "0612345600", 0),
            new Mode(2, 13, "0612345600", 1),
            new Mode(2, 14, "0623456700", 0),
            new Mode(2, 14, "0623456700", 1),
            new Mode(2, 15, "0701234560", 0),
            new Mode(2, 15, "0701234560", 1),
            new Mode(2, 16, "0712345670", 0),
            new Mode(2, 16, "0712345670", 1),
            new Mode(2, 17, "0706314250", 0),
            new Mode(2, 17, "0706314250", 1),
            new Mode(2, 18, "0801234567", 0),
            new Mode(2, 18, "0801234567", 1),
    };

    /**
     * Same layout as MODE1 with modeId 3. The section 0 entries encode as plain 3, since section
     * and direction are both 0.
     */
    public static final Mode[] MODE3 = {
            new Mode(3, 0, "0201000000", 0),
            new Mode(3, 0, "0201000000", 1),
            new Mode(3, 1, "0202000000", 0),
            new Mode(3, 1, "0202000000", 1),
            new Mode(3, 2, "0212000000", 0),
            new Mode(3, 2, "0212000000", 1),
            new Mode(3, 3, "0301200000", 0),
            new Mode(3, 3, "0301200000", 1),
            new Mode(3, 4, "0323400000", 0),
            new Mode(3, 4, "0323400000", 1),
            new Mode(3, 5, "0345600000", 0),
            new Mode(3, 5, "0345600000", 1),
            new Mode(3, 6, "0401230000", 0),
            new Mode(3, 6, "0401230000", 1),
            new Mode(3, 7, "0412340000", 0),
            new Mode(3, 7, "0412340000", 1),
            new Mode(3, 8, "0423450000", 0),
            new Mode(3, 8, "0423450000", 1),
            new Mode(3, 9, "0501234000", 0),
            new Mode(3, 9, "0501234000", 1),
            new Mode(3, 10, "0512345000", 0),
            new Mode(3, 10, "0512345000", 1),
            new Mode(3, 11, "0523456000", 0),
            new Mode(3, 11, "0523456000", 1),
            new Mode(3, 12, "0601234500", 0),
            new Mode(3, 12, "0601234500", 1),
            new Mode(3, 13, "0612345600", 0),
            new Mode(3, 13, "0612345600", 1),
            new Mode(3, 14, "0623456700", 0),
            new Mode(3, 14, "0623456700", 1),
            new Mode(3, 15, "0701234560", 0),
            new Mode(3, 15, "0701234560", 1),
            new Mode(3, 16, "0712345670", 0),
            new Mode(3, 16, "0712345670", 1),
            new Mode(3, 17, "0706314250", 0),
            new Mode(3, 17, "0706314250", 1),
            new Mode(3, 18, "0801234567", 0),
            new Mode(3, 18, "0801234567", 1),
    };

    /**
     * Last of the section-split tables; modeId 4 still takes format's modeId < 5 branch. The
     * section 0 entry sits at index 2*colorId and the section 1 entry at 2*colorId + 1.
     */
    public static final Mode[] MODE4 = {
            new Mode(4, 0, "0201000000", 0),
            new Mode(4, 0, "0201000000", 1),
            new Mode(4, 1, "0202000000", 0),
            new Mode(4, 1, "0202000000", 1),
            new Mode(4, 2, "0212000000", 0),
            new Mode(4, 2, "0212000000", 1),
            new Mode(4, 3, "0301200000", 0),
            new Mode(4, 3, "0301200000", 1),
            new Mode(4, 4, "0323400000", 0),
            new Mode(4, 4, "0323400000", 1),
            new Mode(4, 5, "0345600000", 0),
            new Mode(4, 5, "0345600000", 1),
            new Mode(4, 6, "0401230000", 0),
            new Mode(4, 6, "0401230000", 1),
            new Mode(4, 7, "0412340000", 0),
            new Mode(4, 7, "0412340000", 1),
            new Mode(4, 8, "0423450000", 0),
            new Mode(4, 8, "0423450000", 1),
            new Mode(4, 9, "0501234000", 0),
            new Mode(4, 9, "0501234000", 1),
            new Mode(4, 10, "0512345000", 0),
            new Mode(4, 10, "0512345000", 1),
            new Mode(4, 11, "0523456000", 0),
            new Mode(4, 11, "0523456000", 1),
            new Mode(4, 12, "0601234500", 0),
            new Mode(4, 12, "0601234500", 1),
            new Mode(4, 13, "0612345600", 0),
            new Mode(4, 13, "0612345600", 1),
            new Mode(4, 14, "0623456700", 0),
            new Mode(4, 14, "0623456700", 1),
            new Mode(4, 15, "0701234560", 0),
            new Mode(4, 15, "0701234560", 1),
            new Mode(4, 16, "0712345670", 0),
            new Mode(4, 16, "0712345670", 1),
            new Mode(4, 17, "0706314250", 0),
            new Mode(4, 17, "0706314250", 1),
            new Mode(4, 18, "0801234567", 0),
            new Mode(4, 18, "0801234567", 1),
    };

    /**
     * MODE5 to MODE7 use the five-argument constructor with section fixed at 0 and direction
     * alternating 0 then 1. format takes its modeId < 12 branch and shows the forward label for
     * direction 0 and the reverse label for direction 1. formatValue puts direction in bit 6: the
     * colorId 0 entry with direction 1 gives 5 | 64 = 69.
     */
    public static final Mode[] MODE5 = {
            new Mode(5, 0, "0201000000", 0, 0),
            new Mode(5, 0, "0201000000", 0, 1),
            new Mode(5, 1, "0202000000", 0, 0),
            new Mode(5, 1, "0202000000", 0, 1),
            new Mode(5, 2, "0212000000", 0, 0),
            new Mode(5, 2, "0212000000", 0, 1),
            new Mode(5, 3, "0301200000", 0, 0),
            new Mode(5, 3, "0301200000", 0, 1),
            new Mode(5, 4, "0323400000", 0, 0),
            new Mode(5, 4, "0323400000", 0, 1),
            new Mode(5, 5, "0345600000", 0, 0),
            new Mode(5, 5, "0345600000", 0, 1),
            new Mode(5, 6, "0401230000", 0, 0),
            new Mode(5, 6, "0401230000", 0, 1),
            new Mode(5, 7, "0412340000", 0, 0),
            new Mode(5, 7, "0412340000", 0, 1),
            new Mode(5, 8, "0423450000", 0, 0),
            new Mode(5, 8, "0423450000", 0, 1),
            new Mode(5, 9, "0501234000", 0, 0),
            new Mode(5, 9, "0501234000", 0, 1),
            new Mode(5, 10, "0512345000", 0, 0),
            new Mode(5, 10, "0512345000", 0, 1),
            new Mode(5, 11, "0523456000", 0, 0),
            new Mode(5, 11, "0523456000", 0, 1),
            new Mode(5, 12, "0601234500", 0, 0),
            new Mode(5, 12, "0601234500", 0, 1),
            new Mode(5, 13, "0612345600", 0, 0),
            new Mode(5, 13, "0612345600", 0, 1),
            new Mode(5, 14, "0623456700", 0, 0),
            new Mode(5, 14, "0623456700", 0, 1),
            new Mode(5, 15, "0701234560", 0, 0),
            new Mode(5, 15, "0701234560", 0, 1),
            new Mode(5, 16, "0712345670", 0, 0),
            new Mode(5, 16, "0712345670", 0, 1),
            new Mode(5, 17, "0706314250", 0, 0),
            new Mode(5, 17, "0706314250", 0, 1),
            new Mode(5, 18, "0801234567", 0, 0),
            new Mode(5, 18, "0801234567", 0, 1),
    };

    /**
     * Same layout as MODE5 with modeId 6. Index 2*colorId + 1 holds the direction 1 entry, which
     * encodes as 6 | 64 = 70.
     */
    public static final Mode[] MODE6 = {
            new Mode(6, 0, "0201000000", 0, 0),
            new Mode(6, 0, "0201000000", 0, 1),
            new Mode(6, 1, "0202000000", 0, 0),
            new Mode(6, 1, "0202000000", 0, 1),
            new Mode(6, 2, "0212000000", 0, 0),
            new Mode(6, 2, "0212000000", 0, 1),
            new Mode(6, 3, "0301200000", 0, 0),
            new Mode(6, 3, "0301200000", 0, 1),
            new Mode(6, 4, "0323400000", 0, 0),
            new Mode(6, 4, "0323400000", 0, 1),
            new Mode(6, 5, "0345600000", 0, 0),
            new Mode(6, 5, "0345600000", 0, 1),
            new Mode(6, 6, "0401230000", 0, 0),
            new Mode(6, 6, "0401230000", 0, 1),
            new Mode(6, 7, "0412340000", 0, 0),
            new Mode(6, 7, "0412340000", 0, 1),
            new Mode(6, 8, "0423450000", 0, 0),
            new Mode(6, 8, "0423450000", 0, 1),
            new Mode(6, 9, "0501234000", 0, 0),
            new Mode(6, 9, "0501234000", 0, 1),
            new Mode(6, 10, "0512345000", 0, 0),
            new Mode(6, 10, "0512345000", 0, 1),
            new Mode(6, 11, "0523456000", 0, 0),
            new Mode(6, 11, "0523456000", 0, 1),
            new Mode(6, 12, "0601234500", 0, 0),
            new Mode(6, 12, "0601234500", 0, 1),
            new Mode(6, 13, "0612345600", 0, 0),
            new Mode(6, 13, "0612345600", 0, 1),
            new Mode(6, 14, "0623456700", 0, 0),
            new Mode(6, 14, "0623456700", 0, 1),
            new Mode(6, 15, "0701234560", 0, 0),
            new Mode(6, 15, "0701234560", 0, 1),
            new Mode(6, 16, "0712345670", 0, 0),
            new Mode(6, 16, "0712345670", 0, 1),
            new Mode(6, 17, "0706314250", 0, 0),
            new Mode(6, 17, "0706314250", 0, 1),
            new Mode(6, 18, "0801234567", 0, 0),
            new Mode(6, 18, "0801234567", 0, 1),
    };

    /**
     * Same layout as MODE5 with modeId 7. The id is still below 12, so format chooses between the
     * forward and reverse labels.
     */
    public static final Mode[] MODE7 = {
            new Mode(7, 0, "0201000000", 0, 0),
            new Mode(7, 0, "0201000000", 0, 1),
            new Mode(7, 1, "0202000000", 0, 0),
            new Mode(7, 1, "0202000000", 0, 1),
            new Mode(7, 2, "0212000000", 0, 0),
            new Mode(7, 2, "0212000000", 0, 1),
            new Mode(7, 3, "0301200000", 0, 0),
            new Mode(7, 3, "0301200000", 0, 1),
            new Mode(7, 4, "0323400000", 0, 0),
            new Mode(7, 4, "0323400000", 0, 1),
            new Mode(7, 5, "0345600000", 0, 0),
            new Mode(7, 5, "0345600000", 0, 1),
            new Mode(7, 6, "0401230000", 0, 0),
            new Mode(7, 6, "0401230000", 0, 1),
            new Mode(7, 7, "0412340000", 0, 0),
            new Mode(7, 7, "0412340000", 0, 1),
            new Mode(7, 8, "0423450000", 0, 0),
            new Mode(7, 8, "0423450000", 0, 1),
            new Mode(7, 9, "0501234000", 0, 0),
            new Mode(7, 9, "0501234000", 0, 1),
            new Mode(7, 10, "0512345000", 0, 0),
            new Mode(7, 10, "0512345000", 0, 1),
            new Mode(7, 11, "0523456000", 0, 0),
            new Mode(7, 11, "0523456000", 0, 1),
            new Mode(7, 12, "0601234500", 0, 0),
            new Mode(7, 12, "0601234500", 0, 1),
            new Mode(7, 13, "0612345600", 0, 0),
            new Mode(7, 13, "0612345600", 0, 1),
            new Mode(7, 14, "0623456700", 0, 0),
            new Mode(7, 14, "0623456700", 0, 1),
            new Mode(7, 15, "0701234560", 0, 0),
            new Mode(7, 15, "0701234560", 0, 1),
            new Mode(7, 16, "0712345670", 0, 0),
            new Mode(7, 16, "0712345670", 0, 1),
            new Mode(7, 17, "0706314250", 0, 0),
            new Mode(7, 17, "0706314250", 0, 1),
            new Mode(7, 18, "0801234567", 0, 0),
            new Mode(7, 18, "0801234567", 0, 1),
    };

    /**
     * MODE8 to MODE11 reach the same field values as MODE5 to MODE7 through the nine-argument
     * constructor. Its arguments after the boolean run section, direction, alternate, colorful,
     * status, and only direction alternates here. The boolean false keeps rgb at 0, which the
     * labels depend on, since format returns an empty string for any RGB entry.
     */
    public static final Mode[] MODE8 = {
            new Mode(8, 0, "0201000000", false, 0, 0, 0, 0, 0),
            new Mode(8, 0, "0201000000", false, 0, 1, 0, 0, 0),
            new Mode(8, 1, "0202000000", false, 0, 0, 0, 0, 0),
            new Mode(8, 1, "0202000000", false, 0, 1, 0, 0, 0),
            new Mode(8, 2, "0212000000", false, 0, 0, 0, 0, 0),
            new Mode(8, 2, "0212000000", false, 0, 1, 0, 0, 0),
            new Mode(8, 3, "0301200000", false, 0, 0, 0, 0, 0),
            new Mode(8, 3, "0301200000", false, 0, 1, 0, 0, 0),
            new Mode(8, 4, "0323400000", false, 0, 0, 0, 0, 0),
            new Mode(8, 4, "0323400000", false, 0, 1, 0, 0, 0),
            new Mode(8, 5, "0345600000", false, 0, 0, 0, 0, 0),
            new Mode(8, 5, "0345600000", false, 0, 1, 0, 0, 0),
            new Mode(8, 6, "0401230000", false, 0, 0, 0, 0, 0),
            new Mode(8, 6, "0401230000", false, 0, 1, 0, 0, 0),
            new Mode(8, 7, "0412340000", false, 0, 0, 0, 0, 0),
            new Mode(8, 7, "0412340000", false, 0, 1, 0, 0, 0),
            new Mode(8, 8, "0423450000", false, 0, 0, 0, 0, 0),
            new Mode(8, 8, "0423450000", false, 0, 1, 0, 0, 0),
            new Mode(8, 9, "0501234000", false, 0, 0, 0, 0, 0),
            new Mode(8, 9, "0501234000", false, 0, 1, 0, 0, 0),
            new Mode(8, 10, "0512345000", false, 0, 0, 0, 0, 0),
            new Mode(8, 10, "0512345000", false, 0, 1, 0, 0, 0),
            new Mode(8, 11, "0523456000", false, 0, 0, 0, 0, 0),
            new Mode(8, 11, "0523456000", false, 0, 1, 0, 0, 0),
            new Mode(8, 12, "0601234500", false, 0, 0, 0, 0, 0),
            new Mode(8, 12, "0601234500", false, 0, 1, 0, 0, 0),
            new Mode(8, 13, "0612345600", false, 0, 0, 0, 0, 0),
            new Mode(8, 13, "0612345600", false, 0, 1, 0, 0, 0),
            new Mode(8, 14, "0623456700", false, 0, 0, 0, 0, 0),
            new Mode(8, 14, "0623456700", false, 0, 1, 0, 0, 0),
            new Mode(8, 15, "0701234560", false, 0, 0, 0, 0, 0),
            new Mode(8, 15, "0701234560", false, 0, 1, 0, 0, 0),
            new Mode(8, 16, "0712345670", false, 0, 0, 0, 0, 0),
            new Mode(8, 16, "0712345670", false, 0, 1, 0, 0, 0),
            new Mode(8, 17, "0706314250", false, 0, 0, 0, 0, 0),
            new Mode(8, 17, "0706314250", false, 0, 1, 0, 0, 0),
            new Mode(8, 18, "0801234567", false, 0, 0, 0, 0, 0),
            new Mode(8, 18, "0801234567", false, 0, 1, 0, 0, 0),
    };

    /**
     * Same layout as MODE8 with modeId 9; the direction 1 entries encode as 9 | 64 = 73.
     */
    public static final Mode[] MODE9 = {
            new Mode(9, 0, "0201000000", false, 0, 0, 0, 0, 0),
            new Mode(9, 0, "0201000000", false, 0, 1, 0, 0, 0),
            new Mode(9, 1, "0202000000", false, 0, 0, 0, 0, 0),
            new Mode(9, 1, "0202000000", false, 0, 1, 0, 0, 0),
            new Mode(9, 2, "0212000000", false, 0, 0, 0, 0, 0),
            new Mode(9, 2, "0212000000", false, 0, 1, 0, 0, 0),
            new Mode(9, 3, "0301200000", false, 0, 0, 0, 0, 0),
            new Mode(9, 3, "0301200000", false, 0, 1, 0, 0, 0),
            new Mode(9, 4, "0323400000", false, 0, 0, 0, 0, 0),
            new Mode(9, 4, "0323400000", false, 0, 1, 0, 0, 0),
            new Mode(9, 5, "0345600000", false, 0, 0, 0, 0, 0),
            new Mode(9, 5, "0345600000", false, 0, 1, 0, 0, 0),
            new Mode(9, 6, "0401230000", false, 0, 0, 0, 0, 0),
            new Mode(9, 6, "0401230000", false, 0, 1, 0, 0, 0),
            new Mode(9, 7, "0412340000", false, 0, 0, 0, 0, 0),
            new Mode(9, 7, "0412340000", false, 0, 1, 0, 0, 0),
            new Mode(9, 8, "0423450000", false, 0, 0, 0, 0, 0),
            new Mode(9, 8, "0423450000", false, 0, 1, 0, 0, 0),
            new Mode(9, 9, "0501234000", false, 0, 0, 0, 0, 0),
            new Mode(9, 9, "0501234000", false, 0, 1, 0, 0, 0),
            new Mode(9, 10, "0512345000", false, 0, 0, 0, 0, 0),
            new Mode(9, 10, "0512345000", false, 0, 1, 0, 0, 0),
            new Mode(9, 11, "0523456000", false, 0, 0, 0, 0, 0),
            new Mode(9, 11, "0523456000", false, 0, 1, 0, 0, 0),
            new Mode(9, 12, "0601234500", false, 0, 0, 0, 0, 0),
            new Mode(9, 12, "0601234500", false, 0, 1, 0, 0, 0),
            new Mode(9, 13, "0612345600", false, 0, 0, 0, 0, 0),
            new Mode(9, 13, "0612345600", false, 0, 1, 0, 0, 0),
            new Mode(9, 14, "0623456700", false, 0, 0, 0, 0, 0),
            new Mode(9, 14, "0623456700", false, 0, 1, 0, 0, 0),
            new Mode(9, 15, "0701234560", false, 0, 0, 0, 0, 0),
            new Mode(9, 15, "0701234560", false, 0, 1, 0, 0, 0),
            new Mode(9, 16, "0712345670", false, 0, 0, 0, 0, 0),
            new Mode(9, 16, "0712345670", false, 0, 1, 0, 0, 0),
            new Mode(9, 17, "0706314250", false, 0, 0, 0, 0, 0),
            new Mode(9, 17, "0706314250", false, 0, 1, 0, 0, 0),
            new Mode(9, 18, "0801234567", false, 0, 0, 0, 0, 0),
            new Mode(9, 18, "0801234567", false, 0, 1, 0, 0, 0),
    };

    /**
     * Same layout as MODE8 with modeId 10. colorCount stays 0 because the nine-argument
     * constructor passes 0 for it.
     */
    public static final Mode[] MODE10 = {
            new Mode(10, 0, "0201000000", false, 0, 0, 0, 0, 0),
            new Mode(10, 0, "0201000000", false, 0, 1, 0, 0, 0),
            new Mode(10, 1, "0202000000", false, 0, 0, 0, 0, 0),
            new Mode(10, 1, "0202000000", false, 0, 1, 0, 0, 0),
            new Mode(10, 2, "0212000000", false, 0, 0, 0, 0, 0),
            new Mode(10, 2, "0212000000", false, 0, 1, 0, 0, 0),
            new Mode(10, 3, "0301200000", false, 0, 0, 0, 0, 0),
            new Mode(10, 3, "0301200000", false, 0, 1, 0, 0, 0),
            new Mode(10, 4, "0323400000", false, 0, 0, 0, 0, 0),
            new Mode(10, 4, "0323400000", false, 0, 1, 0, 0, 0),
            new Mode(10, 5, "0345600000", false, 0, 0, 0, 0, 0),
            new Mode(10, 5, "0345600000", false, 0, 1, 0, 0, 0),
            new Mode(10, 6, "0401230000", false, 0, 0, 0, 0, 0),
            new Mode(10, 6, "0401230000", false, 0, 1, 0, 0, 0),
            new Mode(10, 7, "0412340000", false, 0, 0, 0, 0, 0),
            new Mode(10, 7, "0412340000", false, 0, 1, 0, 0, 0),
            new Mode(10, 8, "0423450000", false, 0, 0, 0, 0, 0),
            new Mode(10, 8, "0423450000", false, 0, 1, 0, 0, 0),
            new Mode(10, 9, "0501234000", false, 0, 0, 0, 0, 0),
            new Mode(10, 9, "0501234000", false, 0, 1, 0, 0, 0),
            new Mode(10, 10, "0512345000", false, 0, 0, 0, 0, 0),
            new Mode(10, 10, "0512345000", false, 0, 1, 0, 0, 0),
            new Mode(10, 11, "0523456000", false, 0, 0, 0, 0, 0),
            new Mode(10, 11, "0523456000", false, 0, 1, 0, 0, 0),
            new Mode(10, 12, "0601234500", false, 0, 0, 0, 0, 0),
            new Mode(10, 12, "0601234500", false, 0, 1, 0, 0, 0),
            new Mode(10, 13, "0612345600", false, 0, 0, 0, 0, 0),
            new Mode(10, 13, "0612345600", false, 0, 1, 0, 0, 0),
            new Mode(10, 14, "0623456700", false, 0, 0, 0, 0, 0),
            new Mode(10, 14, "0623456700", false, 0, 1, 0, 0, 0),
            new Mode(10, 15, "0701234560", false, 0, 0, 0, 0, 0),
            new Mode(10, 15, "0701234560", false, 0, 1, 0, 0, 0),
            new Mode(10, 16, "0712345670", false, 0, 0, 0, 0, 0),
            new Mode(10, 16, "0712345670", false, 0, 1, 0, 0, 0),
            new Mode(10, 17, "0706314250", false, 0, 0, 0, 0, 0),
            new Mode(10, 17, "0706314250", false, 0, 1, 0, 0, 0),
            new Mode(10, 18, "0801234567", false, 0, 0, 0, 0, 0),
            new Mode(10, 18, "0801234567", false, 0, 1, 0, 0, 0),
    };

    /**
     * Last table handled by format's direction branch, since 11 < 12; ids of 12 and above skip
     * that branch.
     */
    public static final Mode[] MODE11 = {
            new Mode(11, 0, "0201000000", false, 0, 0, 0, 0, 0),
            new Mode(11, 0, "0201000000", false, 0, 1, 0, 0, 0),
            new Mode(11, 1, "0202000000", false, 0, 0, 0, 0, 0),
            new Mode(11, 1, "0202000000", false, 0, 1, 0, 0, 0),
            new Mode(11, 2, "0212000000", false, 0, 0, 0, 0, 0),
            new Mode(11, 2, "0212000000", false, 0, 1, 0, 0, 0),
            new Mode(11, 3, "0301200000", false, 0, 0, 0, 0, 0),
            new Mode(11, 3, "0301200000", false, 0, 1, 0, 0, 0),
            new Mode(11, 4, "0323400000", false, 0, 0, 0, 0, 0),
            new Mode(11, 4, "0323400000", false, 0, 1, 0, 0, 0),
            new Mode(11, 5, "0345600000", false, 0, 0, 0, 0, 0),
            new Mode(11, 5, "0345600000", false, 0, 1, 0, 0, 0),
            new Mode(11, 6, "0401230000", false, 0, 0, 0, 0, 0),
            new Mode(11, 6, "0401230000", false, 0, 1, 0, 0, 0),
            new Mode(11, 7, "0412340000", false, 0, 0, 0, 0, 0),
            new Mode(11, 7, "0412340000", false, 0, 1, 0, 0, 0),
            new Mode(11, 8, "0423450000", false, 0, 0, 0, 0, 0),
            new Mode(11, 8, "0423450000", false, 0, 1, 0, 0, 0),
            new Mode(11, 9, "0501234000", false, 0, 0, 0, 0, 0),
            new Mode(11, 9, "0501234000", false, 0, 1, 0, 0, 0),
            new Mode(11, 10, "0512345000", false, 0, 0, 0, 0, 0),
            new Mode(11, 10, "0512345000", false, 0, 1, 0, 0, 0),
            new Mode(11, 11, "0523456000", false, 0, 0, 0, 0, 0),
            new Mode(11, 11, "0523456000", false, 0, 1, 0, 0, 0),
            new Mode(11, 12, "0601234500", false, 0, 0, 0, 0, 0),
            new Mode(11, 12, "0601234500", false, 0, 1, 0, 0, 0),
            new Mode(11, 13, "0612345600", false, 0, 0, 0, 0, 0),
            new Mode(11, 13, "0612345600", false, 0, 1, 0, 0, 0),
            new Mode(11, 14, "0623456700", false, 0, 0, 0, 0, 0),
            new Mode(11, 14, "0623456700", false, 0, 1, 0, 0, 0),
            new Mode(11, 15, "0701234560", false, 0, 0, 0, 0, 0),
            new Mode(11, 15, "0701234560", false, 0, 1, 0, 0, 0),
            new Mode(11, 16, "0712345670", false, 0, 0, 0, 0, 0),
            new Mode(11, 16, "0712345670", false, 0, 1, 0, 0, 0),
            new Mode(11, 17, "0706314250", false, 0, 0, 0, 0, 0),
            new Mode(11, 17, "0706314250", false, 0, 1, 0, 0, 0),
            new Mode(11, 18, "0801234567", false, 0, 0, 0, 0, 0),
            new Mode(11, 18, "0801234567", false, 0, 1, 0, 0, 0),
    };

    /**
     * MODE12, MODE13, MODE15 and MODE18 hold one entry per colorId, 19 in all, built with the
     * three-argument constructor so every flag is 0. format has no branch for these ids and
     * returns an empty string. formatValue returns the bare mode id, 12 here, since section and
     * direction are 0.
     */
    public static final Mode[] MODE12 = {
            new Mode(12, 0, "0201000000"),
            new Mode(12, 1, "0202000000"),
            new Mode(12, 2, "0212000000"),
            new Mode(12, 3, "0301200000"),
            new Mode(12, 4, "0323400000"),
            new Mode(12, 5, "0345600000"),
            new Mode(12, 6, "0401230000"),
            new Mode(12, 7, "0412340000"),
            new Mode(12, 8, "0423450000"),
            new Mode(12, 9, "0501234000"),
            new Mode(12, 10, "0512345000"),
            new Mode(12, 11, "0523456000"),
            new Mode(12, 12, "0601234500"),
            new Mode(12, 13, "0612345600"),
            new Mode(12, 14, "0623456700"),
            new Mode(12, 15, "0701234560"),
            new Mode(12, 16, "0712345670"),
            new Mode(12, 17, "0706314250"),
            new Mode(12, 18, "0801234567"),
    };

    /**
     * Single-entry table like MODE12, with modeId 13. Here the index equals colorId, unlike the
     * paired tables, where an entry sits at 2*colorId or 2*colorId + 1.
     */
    public static final Mode[] MODE13 = {
            new Mode(13, 0, "0201000000"),
            new Mode(13, 1, "0202000000"),
            new Mode(13, 2, "0212000000"),
            new Mode(13, 3, "0301200000"),
            new Mode(13, 4, "0323400000"),
            new Mode(13, 5, "0345600000"),
            new Mode(13, 6, "0401230000"),
            new Mode(13, 7, "0412340000"),
            new Mode(13, 8, "0423450000"),
            new Mode(13, 9, "0501234000"),
            new Mode(13, 10, "0512345000"),
            new Mode(13, 11, "0523456000"),
            new Mode(13, 12, "0601234500"),
            new Mode(13, 13, "0612345600"),
            new Mode(13, 14, "0623456700"),
            new Mode(13, 15, "0701234560"),
            new Mode(13, 16, "0712345670"),
            new Mode(13, 17, "0706314250"),
            new Mode(13, 18, "0801234567"),
    };

    /**
     * Pairs differ only in colorful, the fourth flag argument, 0 then 1. formatValue's modeId 14
     * branch puts colorful in bit 6 and drops section and direction, so the colorful 1 entry
     * encodes as 14 | 64 = 78. format shows the color label for colorful 0 and the multicolor
     * label for 1.
     */
    public static final Mode[] MODE14 = {
            new Mode(14, 0, "0201000000", false, 0, 0, 0, 0, 0),
            new Mode(14, 0, "0201000000", false, 0, 0, 0, 1, 0),
            new Mode(14, 1, "0202000000", false, 0, 0, 0, 0, 0),
            new Mode(14, 1, "0202000000", false, 0, 0, 0, 1, 0),
            new Mode(14, 2, "0212000000", false, 0, 0, 0, 0, 0),
            new Mode(14, 2, "0212000000", false, 0, 0, 0, 1, 0),
            new Mode(14, 3, "0301200000", false, 0, 0, 0, 0, 0),
            new Mode(14, 3, "0301200000", false, 0, 0, 0, 1, 0),
            new Mode(14, 4, "0323400000", false, 0, 0, 0, 0, 0),
            new Mode(14, 4, "0323400000", false, 0, 0, 0, 1, 0),
            new Mode(14, 5, "0345600000", false, 0, 0, 0, 0, 0),
            new Mode(14, 5, "0345600000", false, 0, 0, 0, 1, 0),
            new Mode(14, 6, "0401230000", false, 0, 0, 0, 0, 0),
            new Mode(14, 6, "0401230000", false, 0, 0, 0, 1, 0),
            new Mode(14, 7, "0412340000", false, 0, 0, 0, 0, 0),
            new Mode(14, 7, "0412340000", false, 0, 0, 0, 1, 0),
            new Mode(14, 8, "0423450000", false, 0, 0, 0, 0, 0),
            new Mode(14, 8, "0423450000", false, 0, 0, 0, 1, 0),
            new Mode(14, 9, "0501234000", false, 0, 0, 0, 0, 0),
            new Mode(14, 9, "0501234000", false, 0, 0, 0, 1, 0),
            new Mode(14, 10, "0512345000", false, 0, 0, 0, 0, 0),
            new Mode(14, 10, "0512345000", false, 0, 0, 0, 1, 0),
            new Mode(14, 11, "0523456000", false, 0, 0, 0, 0, 0),
            new Mode(14, 11, "0523456000", false, 0, 0, 0, 1, 0),
            new Mode(14, 12, "0601234500", false, 0, 0, 0, 0, 0),
            new Mode(14, 12, "0601234500", false, 0, 0, 0, 1, 0),
            new Mode(14, 13, "0612345600", false, 0, 0, 0, 0, 0),
            new Mode(14, 13, "0612345600", false, 0, 0, 0, 1, 0),
            new Mode(14, 14, "0623456700", false, 0, 0, 0, 0, 0),
            new Mode(14, 14, "0623456700", false, 0, 0, 0, 1, 0),
            new Mode(14, 15, "0701234560", false, 0, 0, 0, 0, 0),
            new Mode(14, 15, "0701234560", false, 0, 0, 0, 1, 0),
            new Mode(14, 16, "0712345670", false, 0, 0, 0, 0, 0),
            new Mode(14, 16, "0712345670", false, 0, 0, 0, 1, 0),
            new Mode(14, 17, "0706314250", false, 0, 0, 0, 0, 0),
            new Mode(14, 17, "0706314250", false, 0, 0, 0, 1, 0),
            new Mode(14, 18, "0801234567", false, 0, 0, 0, 0, 0),
            new Mode(14, 18, "0801234567", false, 0, 0, 0, 1, 0),
    };

    /**
     * Single-entry table with modeId 15. There is no case for 15 in format, so its label is empty,
     * and formatValue yields 15.
     */
    public static final Mode[] MODE15 = {
            new Mode(15, 0, "0201000000"),
            new Mode(15, 1, "0202000000"),
            new Mode(15, 2, "0212000000"),
            new Mode(15, 3, "0301200000"),
            new Mode(15, 4, "0323400000"),
            new Mode(15, 5, "0345600000"),
            new Mode(15, 6, "0401230000"),
            new Mode(15, 7, "0412340000"),
            new Mode(15, 8, "0423450000"),
            new Mode(15, 9, "0501234000"),
            new Mode(15, 10, "0512345000"),
            new Mode(15, 11, "0523456000"),
            new Mode(15, 12, "0601234500"),
            new Mode(15, 13, "0612345600"),
            new Mode(15, 14, "0623456700"),
            new Mode(15, 15, "0701234560"),
            new Mode(15, 16, "0712345670"),
            new Mode(15, 17, "0706314250"),
            new Mode(15, 18, "0801234567"),
    };

    /**
     * Pairs differ only in alternate, the third flag argument. formatValue's modeId 16 branch puts
     * alternate in bit 6, so the alternate 1 entry encodes as 16 | 64 = 80. format returns an
     * empty label for alternate 0 and the alternate label for 1.
     */
    public static final Mode[] MODE16 = {
            new Mode(16, 0, "0201000000", false, 0, 0, 0, 0, 0),
            new Mode(16, 0, "0201000000", false, 0, 0, 1, 0, 0),
            new Mode(16, 1, "0202000000", false, 0, 0, 0, 0, 0),
            new Mode(16, 1, "0202000000", false, 0, 0, 1, 0, 0),
            new Mode(16, 2, "0212000000", false, 0, 0, 0, 0, 0),
            new Mode(16, 2, "0212000000", false, 0, 0, 1, 0, 0),
            new Mode(16, 3, "0301200000", false, 0, 0, 0, 0, 0),
            new Mode(16, 3, "0301200000", false, 0, 0, 1, 0, 0),
            new Mode(16, 4, "0323400000", false, 0, 0, 0, 0, 0),
            new Mode(16, 4, "0323400000", false, 0, 0, 1, 0, 0),
            new Mode(16, 5, "0345600000", false, 0, 0, 0, 0, 0),
            new Mode(16, 5, "0345600000", false, 0, 0, 1, 0, 0),
            new Mode(16, 6, "0401230000", false, 0, 0, 0, 0, 0),
            new Mode(16, 6, "0401230000", false, 0, 0, 1, 0, 0),
            new Mode(16, 7, "0412340000", false, 0, 0, 0, 0, 0),
            new Mode(16, 7, "0412340000", false, 0, 0, 1, 0, 0),
            new Mode(16, 8, "0423450000", false, 0, 0, 0, 0, 0),
            new Mode(16, 8, "0423450000", false, 0, 0, 1, 0, 0),
            new Mode(16, 9, "0501234000", false, 0, 0, 0, 0, 0),
            new Mode(16, 9, "0501234000", false, 0, 0, 1, 0, 0),
            new Mode(16, 10, "0512345000", false, 0, 0, 0, 0, 0),
            new Mode(16, 10, "0512345000", false, 0, 0, 1, 0, 0),
            new Mode(16, 11, "0523456000", false, 0, 0, 0, 0, 0),
            new Mode(16, 11, "0523456000", false, 0, 0, 1, 0, 0),
            new Mode(16, 12, "0601234500", false, 0, 0, 0, 0, 0),
            new Mode(16, 12, "0601234500", false, 0, 0, 1, 0, 0),
            new Mode(16, 13, "0612345600", false, 0, 0, 0, 0, 0),
            new Mode(16, 13, "0612345600", false, 0, 0, 1, 0, 0),
            new Mode(16, 14, "0623456700", false, 0, 0, 0, 0, 0),
            new Mode(16, 14, "0623456700", false, 0, 0, 1, 0, 0),
            new Mode(16, 15, "0701234560", false, 0, 0, 0, 0, 0),
            new Mode(16, 15, "0701234560", false, 0, 0, 1, 0, 0),
            new Mode(16, 16, "0712345670", false, 0, 0, 0, 0, 0),
            new Mode(16, 16, "0712345670", false, 0, 0, 1, 0, 0),
            new Mode(16, 17, "0706314250", false, 0, 0, 0, 0, 0),
            new Mode(16, 17, "0706314250", false, 0, 0, 1, 0, 0),
            new Mode(16, 18, "0801234567", false, 0, 0, 0, 0, 0),
            new Mode(16, 18, "0801234567", false, 0, 0, 1, 0, 0),
    };

    /**
     * Pairs differ only in status, the last argument. formatValue's modeId 17 branch puts status
     * in bit 6, giving 17 | 64 = 81 for status 1. format shows the curtain-up label for status 0
     * and curtain-down for 1.
     */
    public static final Mode[] MODE17 = {
            new Mode(17, 0, "0201000000", false, 0, 0, 0, 0, 0),
            new Mode(17, 0, "0201000000", false, 0, 0, 0, 0, 1),
            new Mode(17, 1, "0202000000", false, 0, 0, 0, 0, 0),
            new Mode(17, 1, "0202000000", false, 0, 0, 0, 0, 1),
            new Mode(17, 2, "0212000000", false, 0, 0, 0, 0, 0),
            new Mode(17, 2, "0212000000", false, 0, 0, 0, 0, 1),
            new Mode(17, 3, "0301200000", false, 0, 0, 0, 0, 0),
            new Mode(17, 3, "0301200000", false, 0, 0, 0, 0, 1),
            new Mode(17, 4, "0323400000", false, 0, 0, 0, 0, 0),
            new Mode(17, 4, "0323400000", false, 0, 0, 0, 0, 1),
            new Mode(17, 5, "0345600000", false, 0, 0, 0, 0, 0),
            new Mode(17, 5, "0345600000", false, 0, 0, 0, 0, 1),
            new Mode(17, 6, "0401230000", false, 0, 0, 0, 0, 0),
            new Mode(17, 6, "0401230000", false, 0, 0, 0, 0, 1),
            new Mode(17, 7, "0412340000", false, 0, 0, 0, 0, 0),
            new Mode(17, 7, "0412340000", false, 0, 0, 0, 0, 1),
            new Mode(17, 8, "0423450000", false, 0, 0, 0, 0, 0),
            new Mode(17, 8, "0423450000", false, 0, 0, 0, 0, 1),
            new Mode(17, 9, "0501234000", false, 0, 0, 0, 0, 0),
            new Mode(17, 9, "0501234000", false, 0, 0, 0, 0, 1),
            new Mode(17, 10, "0512345000", false, 0, 0, 0, 0, 0),
            new Mode(17, 10, "0512345000", false, 0, 0, 0, 0, 1),
            new Mode(17, 11, "0523456000", false, 0, 0, 0, 0, 0),
            new Mode(17, 11, "0523456000", false, 0, 0, 0, 0, 1),
            new Mode(17, 12, "0601234500", false, 0, 0, 0, 0, 0),
            new Mode(17, 12, "0601234500", false, 0, 0, 0, 0, 1),
            new Mode(17, 13, "0612345600", false, 0, 0, 0, 0, 0),
            new Mode(17, 13, "0612345600", false, 0, 0, 0, 0, 1),
            new Mode(17, 14, "0623456700", false, 0, 0, 0, 0, 0),
            new Mode(17, 14, "0623456700", false, 0, 0, 0, 0, 1),
            new Mode(17, 15, "0701234560", false, 0, 0, 0, 0, 0),
            new Mode(17, 15, "0701234560", false, 0, 0, 0, 0, 1),
            new Mode(17, 16, "0712345670", false, 0, 0, 0, 0, 0),
            new Mode(17, 16, "0712345670", false, 0, 0, 0, 0, 1),
            new Mode(17, 17, "0706314250", false, 0, 0, 0, 0, 0),
            new Mode(17, 17, "0706314250", false, 0, 0, 0, 0, 1),
            new Mode(17, 18, "0801234567", false, 0, 0, 0, 0, 0),
            new Mode(17, 18, "0801234567", false, 0, 0, 0, 0, 1),
    };

    /**
     * Single-entry table with modeId 18, the highest id in the tables. 18 & 0x1F is still 18, so
     * the id passes the five-bit mask unchanged.
     */
    public static final Mode[] MODE18 = {
            new Mode(18, 0, "0201000000"),
            new Mode(18, 1, "0202000000"),
            new Mode(18, 2, "0212000000"),
            new Mode(18, 3, "0301200000"),
            new Mode(18, 4, "0323400000"),
            new Mode(18, 5, "0345600000"),
            new Mode(18, 6, "0401230000"),
            new Mode(18, 7, "0412340000"),
            new Mode(18, 8, "0423450000"),
            new Mode(18, 9, "0501234000"),
            new Mode(18, 10, "0512345000"),
            new Mode(18, 11, "0523456000"),
            new Mode(18, 12, "0601234500"),
            new Mode(18, 13, "0612345600"),
            new Mode(18, 14, "0623456700"),
            new Mode(18, 15, "0701234560"),
            new Mode(18, 16, "0712345670"),
            new Mode(18, 17, "0706314250"),
            new Mode(18, 18, "0801234567"),
    };

    /**
     * Lists the eighteen tables in order, so MAGIC_MODES[i] holds the entries whose modeId is i +
     * 1. A lookup by mode id must subtract 1, and an id of 0 or above 18 has no row. Rows differ
     * in length: 38 for the paired tables and 19 for MODE12, MODE13, MODE15 and MODE18.
     */
    public static final Mode[][] MAGIC_MODES = new Mode[][]{
            MODE1,
            MODE2,
            MODE3,
            MODE4,
            MODE5,
            MODE6,
            MODE7,
            MODE8,
            MODE9,
            MODE10,
            MODE11,
            MODE12,
            MODE13,
            MODE14,
            MODE15,
            MODE16,
            MODE17,
            MODE18,
    };

    /**
     * Built with the three-argument (colorId, colorValue, colorCount) constructor, which sets
     * modeId 0 and rgb true. So isRgb holds, format returns an empty string and formatValue
     * returns 0 for every entry. colorId runs 0 to 29 in array order, so the index equals colorId.
     * colorCount is passed explicitly, non-decreasing from 2 to 8 down the list, and is not taken
     * from the string length.
     */
    public static final Mode[] RGB_MODES = new Mode[]{
            new Mode(0, "67", 2),
            new Mode(1, "56", 2),
            new Mode(2, "45", 2),
            new Mode(3, "34", 2),
            new Mode(4, "23", 2),
            new Mode(5, "12", 2),
            new Mode(6, "01", 2),
            new Mode(7, "5670", 3),
            new Mode(8, "4560", 3),
            new Mode(9, "3450", 3),
            new Mode(10, "2340", 3),
            new Mode(11, "1230", 3),
            new Mode(12, "0120", 3),
            new Mode(13, "4567", 4),
            new Mode(14, "3456", 4),
            new Mode(15, "2345", 4),
            new Mode(16, "1234", 4),
            new Mode(17, "0123", 4),
            new Mode(18, "345670", 5),
            new Mode(19, "234560", 5),
            new Mode(20, "123450", 5),
            new Mode(21, "012340", 5),
            new Mode(22, "234567", 6),
            new Mode(23, "123456", 6),
            new Mode(24, "012345", 6),
            new Mode(25, "06314250", 7),
            new Mode(26, "12345670", 7),
            new Mode(27, "01234560", 7),
            new Mode(28, "06314257", 8),
            new Mode(29, "01234567", 8),
    };
    /**
     * Eight entries built the same way as RGB_MODES, so they also count as RGB with modeId 0.
     * colorId 0 to 7 matches the index; colorCount is 2 for the first six entries and 3 and 4 for
     * the last two.
     */
    public static final Mode[] SPHERE_MODES = new Mode[]{
            new Mode(0, "01000000", 2),
            new Mode(1, "02000000", 2),
            new Mode(2, "07000000", 2),
            new Mode(3, "12000000", 2),
            new Mode(4, "17000000", 2),
            new Mode(5, "27000000", 2),
            new Mode(6, "01200000", 3),
            new Mode(7, "01270000", 4),
    };
    /**
     * Assigned only by the five-argument constructor and setName; every table entry leaves it
     * null.
     */
    private String name;
    /**
     * direction, section, alternate, colorful and status hold 0 or 1 in every table entry.
     * formatValue shifts them into bit 6 or 7, so a value above 1 would spread into neighbouring
     * bits.
     */
    private int direction;
    /**
     * Encoded in bit 7 by formatValue's default branch; isSection reports true when it is 0.
     */
    private int section;
    private int alternate;
    private int colorful;
    private int status;
    /**
     * Read by neither formatValue nor format; it is only exposed through getColorValue.
     */
    private String colorValue;
    /**
     * Not part of formatValue's output, so two entries that differ only in colorId encode to the
     * same value.
     */
    private int colorId;
    /**
     * 0 for every MAGIC_MODES entry, because the nine-argument constructor passes 0; set from the
     * caller only by the three-, five- and ten-argument constructors.
     */
    private int colorCount;
    /**
     * Kept as an int; isRgb treats only 1 as true, and the constructors taking a boolean store 1
     * or 0.
     */
    private int rgb;
    /**
     * Picks the branch in both formatValue and format. It is 0 for RGB_MODES and SPHERE_MODES
     * entries and for objects from the no-argument and five-argument constructors.
     */
    private int modeId;

    /**
     * Packs the mode id into the low five bits and one or two flags into bits 6 and 7, then hands
     * the int to Conversion.intToHexStr with width 2. Bit 5 is never set by the flags. colorId,
     * colorValue and rgb take no part in the result.
     */
    public String formatValue() {
        // Mode 16 replaces the section and direction bits with alternate in bit 6; bit 7 stays
        // clear even if section is set.
        if (modeId == 16) {
            return Conversion.intToHexStr((modeId & 0x1F) | (alternate << 6), 2);
        }
        // Mode 17 follows the same pattern with status in bit 6.
        if (modeId == 17) {
            return Conversion.intToHexStr((modeId & 0x1F) | (status << 6), 2);
        }
        // Mode 14 uses colorful in bit 6. The checks for 16, 17 and 14 must come before the
        // default line, which would otherwise read section and direction instead.
        if (modeId == 14) {
            return Conversion.intToHexStr((modeId & 0x1F) | (colorful << 6), 2);
        }
        // All other ids, including the RGB entries' modeId 0, put direction in bit 6 and section
        // in bit 7. For example, modeId 2 with section 1 and direction 1 gives 2 | 128 | 64 = 194;
        // the largest possible value, 31 | 192 = 255, still fits in one byte.
        return Conversion.intToHexStr((modeId & 0x1F) | ((section << 7) | (direction << 6)), 2);
    }

    /**
     * Returns a localized label for the entry's variant, looked up through the given Context, or
     * an empty string when the variant has no label. The range checks run before the equality
     * checks, so ids 1 to 4 always take the section branch and ids 5 to 11 the direction branch.
     */
    public String format(Context context) {
        // RGB entries skip every branch and fall through to the empty string.
        if (!isRgb()) {
            // Below 5, the section 0 entry gets an empty string and the section 1 entry gets the
            // section label, because isSection is true when section is 0.
            if (modeId < 5) {
                return isSection() ? "" : context.getString(R.string.mode_by_section);
            }
            // Ids 5 to 11 always get a label: forward for direction 0, reverse for anything else.
            if (modeId < 12) {
                return isDirection() ? context.getString(R.string.mode_by_forward) : context.getString(R.string.mode_by_reverse);
            }
            // colorful 0 gives the color label; any other value gives the multicolor label.
            if (modeId == 14) {
                return isColorful() ? context.getString(R.string.mode_by_color) : context.getString(R.string.mode_by_multicolor);
            }
            // alternate 0 gives an empty string, so only the second entry of each MODE16 pair is
            // labeled.
            if (modeId == 16) {
                return isAlternate() ? "" : context.getString(R.string.mode_by_alternate);
            }
            // status 0 maps to curtain up; anything else maps to curtain down.
            if (modeId == 17) {
                return isStatus() ? context.getString(R.string.mode_by_curtain_up) : context.getString(R.string.mode_by_curtain_down);
            }
        }
        // Reached by RGB entries, by non-RGB ids 12, 13, 15 and 18, and by any id above 18.
        return "";
    }

    public String getName() {
        return name;
    }

    /**
     * Table entries are shared static objects, so setting a name on one changes it for every
     * reader of that table.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getColorValue() {
        return colorValue;
    }

    public int getColorId() {
        return colorId;
    }

    /**
     * True when section is 0, which is the first entry of each MODE1 to MODE4 pair.
     */
    public boolean isSection() {
        return section == 0;
    }

    /**
     * True when direction is 0; format shows the forward label in that case.
     */
    public boolean isDirection() {
        return direction == 0;
    }

    /**
     * True when colorful is 0; format then picks the color label rather than multicolor.
     */
    public boolean isColorful() {
        return colorful == 0;
    }

    /**
     * True when alternate is 0; format then returns an empty string for mode 16.
     */
    public boolean isAlternate() {
        return alternate == 0;
    }

    /**
     * True when status is 0; format then picks the curtain-up label for mode 17.
     */
    public boolean isStatus() {
        return status == 0;
    }

    public int getRgb() {
        return rgb;
    }

    /**
     * Only 1 makes isRgb true. Changing rgb on a shared table entry changes what format returns
     * for it for every reader.
     */
    public void setRgb(int rgb) {
        this.rgb = rgb;
    }

    /**
     * 0 for every MAGIC_MODES entry; only RGB_MODES and SPHERE_MODES carry a non-zero count.
     */
    public int getColorCount() {
        return colorCount;
    }

    public boolean isRgb() {
        return rgb == 1;
    }

    /**
     * Leaves every int at 0 and both strings null. format then takes the section branch and
     * returns an empty string without reading the Context, and formatValue gives 0.
     */
    public Mode() {

    }

    /**
     * Only modeId is set and every flag is 0, so formatValue returns modeId & 0x1F; an id of 35,
     * for example, encodes as 3.
     */
    public Mode(int modeId) {
        this.modeId = modeId;
    }

    /**
     * The only constructor that sets name. modeId stays 0 and rgb is stored as given, so only an
     * argument of 1 counts as RGB.
     */
    public Mode(int rgb, String name, int colorId, int colorCount, String colorValue) {
        this.rgb = rgb;
        this.name = name;
        this.colorId = colorId;
        this.colorCount = colorCount;
        this.colorValue = colorValue;
    }

    /**
     * Used by MODE1 to MODE4: only section varies, and rgb is false.
     */
    public Mode(int modeId, int colorId, String colorValue, int section) {
        this(modeId, colorId, colorValue, false, section, 0, 0, 0, 0);
    }

    /**
     * Used by MODE5 to MODE7: section and direction are given, and the other flags are 0.
     */
    public Mode(int modeId, int colorId, String colorValue, int section, int direction) {
        this(modeId, colorId, colorValue, false, section, direction, 0, 0, 0);
    }

    /**
     * Used by RGB_MODES and SPHERE_MODES: sets modeId 0 and rgb true, with every flag 0.
     */
    public Mode(int colorId, String colorValue, int colorCount) {
        this(0, colorId, colorValue, colorCount, true, 0, 0, 0, 0, 0);
    }

    /**
     * Every other constructor except the no-argument, one-argument and name constructors ends
     * here. It copies each argument and turns the boolean into 1 or 0 for rgb.
     */
    public Mode(int modeId, int colorId, String colorValue, int colorCount, boolean rgb, int section, int direction, int alternate, int colorful, int status) {
        this.modeId = modeId;
        this.section = section;
        this.direction = direction;
        this.alternate = alternate;
        this.colorful = colorful;
        this.status = status;
        this.colorValue = colorValue;
        this.colorId = colorId;
        this.colorCount = colorCount;
        this.rgb = rgb ? 1 : 0;
    }

    /**
     * Nine-argument form used by the MAGIC_MODES tables that carry flags; colorCount is fixed at
     * 0.
     */
    public Mode(int modeId, int colorId, String colorValue, boolean rgb, int section, int direction, int alternate, int colorful, int status) {
        this(modeId, colorId, colorValue, 0, rgb, section, direction, alternate, colorful, status);
    }

    /**
     * Passes rgb true, so format returns an empty string for entries built this way whatever their
     * flags; formatValue still encodes the flags.
     */
    public Mode(int modeId, int colorId, String colorValue, int section, int direction, int alternate, int colorful, int status) {
        this(modeId, colorId, colorValue, true, section, direction, alternate, colorful, status);
    }

    /**
     * Used by MODE12, MODE13, MODE15 and MODE18: not RGB, with every flag 0.
     */
    public Mode(int modeId, int colorId, String colorValue) {
        this(modeId, colorId, colorValue, false, 0, 0, 0, 0, 0);
    }
}
