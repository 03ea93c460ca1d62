/*
 * Checks that the getByType of each of three enums finds a constant from its numeric code and
 * returns null, not an exception, for a code it lacks.
 */
package cn.com.talrevex.credits.credits.center.api.enums;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class EnumsGetByTypeTest {

    @Test
    void getByTypeFindsEachKnownCodeAndGivesNullForAnUnknownOne() {
        assertEquals(AppCreditsExpireTypeEnum.CREDITS_RETURN_DATE, AppCreditsExpireTypeEnum.getByType(1));
        // Code 2 has no constant in this enum, so the lookup misses and yields null.
        assertNull(AppCreditsExpireTypeEnum.getByType(2));

        assertEquals(ExpireStatusEnum.EXPIRED, ExpireStatusEnum.getByType(1));
        assertNull(ExpireStatusEnum.getByType(-1));

        assertEquals(RecordsExtraMessageEnum.ALL_EXPIRE, RecordsExtraMessageEnum.getByType(3));
        assertNull(RecordsExtraMessageEnum.getByType(0));
    }
}
