/*
 * Runs one pass of per-car feature-availability ("distributing") checks through DataRepository and
 * reduces them to a single FunctionResult. invoke optionally seeds storage with every kind marked
 * Unavailable, then calls each private request helper in turn. The helpers forward the
 * constructor's car, customer and authority values to the matching repository call. The collected
 * kind/result pairs are saved together, and the highest-priority FunctionResult is returned.
 * Cancellation maps to Cancel, and every other outcome without a chosen result maps to Clear.
 */
package app.repository.async

import kotlinx.coroutines.CancellationException
import jp.co.melneren.mytoyotaplus.repository.DataRepository
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingKind
import jp.co.melneren.mytoyotaplus.repository.local.internal.entity.DATA311_Distributing.DistributingResult
import jp.co.melneren.mytoyotaplus.repository.model.FunctionCaller
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo
import jp.co.melneren.mytoyotaplus.repository.remote.opposite.response.CarInfo.AuthorityType
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger

/**
 * Every value a pass needs is fixed at construction, so each helper reads the same carId,
 * customerId and authorityCode.
 */
class RequestServerSwitchDisplayCoroutine (
    private val isNeedAvailable: Boolean,
    private val repository: DataRepository,
    private val carId: String,
    private val customerId: String,
    private val caller: FunctionCaller,
    private val authorityCode:String
) {

    /**
     * Returns Cancel if the coroutine is cancelled, the winning result if all requests complete,
     * and Clear otherwise, including when isNeedAvailable is false. The scope parameter is not
     * read here.
     */
    suspend operator fun invoke(scope: CoroutineScope): DataRepository.FunctionResult {
        // This stays null until the priority pick below assigns it, so any failure before that
        // point falls through to Clear at the return.
        var result: DataRepository.FunctionResult? = null
        val logger = AppLogger.ErrorLogger
        logger.log("call api distributing ServerSwitch start $isNeedAvailable")

        try {
            if (isNeedAvailable) {

                // A null and an empty list are treated alike and both trigger the seeding below.
                val storage = repository.getDistributings(carId, customerId)
                logger.log("distributing storage $storage")

                // Nothing stored yet: mark every kind as unavailable first
                if (storage.isNullOrEmpty()) {
                    repository.saveDistributing(
                        carId,
                        customerId,
                        DATA311_Distributing.DistributingKind.values()
                            .map {
                                Pair(
                                    it,
                                    DATA311_Distributing.DistributingResult.Unavailable
                                )
                            })
                }

                // These suspend calls run one after another in this order. An exception from any
                // of them skips the rest, the save and finish(), and is handled by the catch
                // blocks.
                val phv18 = requestPhv18(caller)
                val myCar = requestMyCar(caller)
                val remote = requestRemote(caller)
                val eCare = requestECare(caller)
                val ops = requestOps()
                val navi = requestNavi()
                val log = requestLog()
                val rank = requestRank(caller)
                val proposal = requestProposal(caller)
                val option = requestOption()
                // from may yield a null type, which requestLep accepts as AuthorityType?.
                val lep = requestLep(CarInfo.AuthorityType.from(authorityCode))

                logger.log("distributing phv18 $phv18")
                logger.log("distributing myCar $myCar")
                logger.log("distributing remote $remote")
                logger.log("distributing eCare $eCare")
                logger.log("distributing ops $ops")
                logger.log("distributing navi $navi")
                logger.log("distributing log $log")
                logger.log("distributing rank $rank")
                logger.log("distributing proposal $proposal")
                logger.log("distributing option $option")
                logger.log("distributingLep lep $lep")


                // Only the pair lists are gathered here. phv18 contributes no pairs, and ops is
                // already a bare list.
                val list1 = ArrayList<Pair<DistributingKind, DistributingResult>>()
                list1.addAll(myCar.second)
                list1.addAll(remote.second)
                list1.addAll(eCare.second)
                list1.addAll(ops)
                list1.addAll(navi.second)
                list1.addAll(log.second)
                list1.addAll(rank.second)
                list1.addAll(proposal.second)
                list1.addAll(option.second)
                list1.addAll(lep.second)

                // This runs after the optional seeding, so pairs returned here are written over a
                // store that already holds an entry per kind.
                repository.saveDistributing(carId, customerId, list1)


                // ops has no FunctionResult, so it takes no part in the priority pick, while phv18
                // does.
                val list2 = ArrayList<DataRepository.FunctionResult>()
                list2.add(myCar.first)
                list2.add(remote.first)
                list2.add(eCare.first)
                list2.add(navi.first)
                list2.add(log.first)
                list2.add(rank.first)
                list2.add(proposal.first)
                list2.add(option.first)
                list2.add(lep.first)
                list2.add(phv18)

                // The result with the highest priority wins
                list2.maxByOrNull { it.priority() }?.let {
                    result = it
                    logger.log("distributing it $it")
                }

                // This is reached only when every request and the save succeeded. If finish()
                // itself throws, result is already set and is still returned.
                repository.finish()
            }
        } catch (e: CancellationException) {
            result = DataRepository.FunctionResult.Cancel
        } catch (e: Throwable) {
            logger.logError(e)
        }
        logger.log("call api distributing ServerSwitch end $result")

        return result ?: DataRepository.FunctionResult.Clear

    }


    /**
     * This helper and the ones below are thin forwarders that add the stored carId and customerId.
     * Only some of them pass caller, and all except phv18 and lep pass the raw authorityCode.
     */
    private suspend fun requestPhv18(caller: FunctionCaller): DataRepository.FunctionResult {
        return repository.requestPhv18(caller, carId, customerId)
    }

    private suspend fun requestMyCar(caller: FunctionCaller):Pair<DataRepository.FunctionResult, ArrayList<Pair<DistributingKind, DistributingResult>>> {
        return repository.requestMyCar(caller, carId, customerId,authorityCode)
    }

    private suspend fun requestRemote(caller: FunctionCaller):Pair<DataRepository.FunctionResult, ArrayList<Pair<DistributingKind, DistributingResult>>> {
        return repository.requestRemote(caller, carId, customerId,authorityCode)
    }

    private suspend fun requestECare(caller: FunctionCaller):Pair<DataRepository.FunctionResult, ArrayList<Pair<DistributingKind, DistributingResult>>> {
        return repository.requestECare(caller, carId, customerId,authorityCode)
    }

    private suspend fun requestOps():ArrayList<Pair<DistributingKind, DistributingResult>> {
        return repository.requestOps(carId, customerId,authorityCode)
    }

    private suspend fun requestNavi():Pair<DataRepository.FunctionResult, ArrayList<Pair<DistributingKind, DistributingResult>>> {
        return repository.requestNavi(carId, customerId,authorityCode)
    }

    private suspend fun requestLog():Pair<DataRepository.FunctionResult, ArrayList<Pair<DistributingKind, DistributingResult>>> {
        return repository.requestLog(carId, customerId,authorityCode)
    }

    private suspend fun requestRank(caller: FunctionCaller):Pair<DataRepository.FunctionResult, ArrayList<Pair<DistributingKind, DistributingResult>>> {
        return repository.requestRank(caller, carId, customerId,authorityCode)
    }

    private suspend fun requestProposal(caller: FunctionCaller):Pair<DataRepository.FunctionResult, ArrayList<Pair<DistributingKind, DistributingResult>>> {
        return repository.requestProposal(caller, carId, customerId,authorityCode)
    }

    private suspend fun requestOption():Pair<DataRepository.FunctionResult, ArrayList<Pair<DistributingKind, DistributingResult>>> {
        return repository.requestOption(carId, customerId,authorityCode)
    }

    /**
     * This is the only helper that receives the parsed, possibly null, AuthorityType instead of
     * the code string.
     */
    private suspend fun requestLep(type:AuthorityType?):Pair<DataRepository.FunctionResult, ArrayList<Pair<DistributingKind, DistributingResult>>> {
        return repository.requestLep(carId, customerId,type)
    }

}
