package com.eltevio.dgc.entity.api;

/**
 * Only the ret and msg shared by every reply are mapped into this class.
 */
public class PostsCollectionApi extends ResultApi {
}
