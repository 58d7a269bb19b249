package app.ui.compose

import app.contract.ContractBase
import markers.StableApi

/**
 * Marker interface that adds no members of its own.
 */
@StableApi
public interface MarkerInterface : ContractBase
