/*
 * Lists three credit business kinds: add, consume and virtual exchange.
 */
package cn.com.talrevex.credits.credits.center.api.enums;

public enum BizTypeEnum {
    ADD,CONSUME,VIRTUAL_EXCHANGE;
}
