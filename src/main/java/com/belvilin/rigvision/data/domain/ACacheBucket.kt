/*
 * Base for cache buckets, each carrying a realtime flag and a bucket status.
 */
package com.belvilin.rigvision.data.domain

import com.belvilin.rigvision.data.local.ABucketStatus

/**
 * Both properties are open vars, so subclasses may override them.
 */
abstract class ACacheBucket(open var realtime: Boolean, open var status: ABucketStatus)
