/*
 * A reply with no fields beyond ResultApi's ret and msg.
 */
package com.eltevio.dgc.entity.api;

public class GetAppSettingsApi extends ResultApi {
}
