/**
 * Marks the whole package with the credits-center service name for its remote client interfaces.
 */
@AdvancedFeignClient("credits-center")
package cn.com.talrevex.credits.credits.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
