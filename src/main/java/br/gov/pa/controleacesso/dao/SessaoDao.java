package br.gov.pa.controleacesso.dao;

import br.gov.pa.controleacesso.dto.BuscaSessaoDto;
import br.gov.pa.controleacesso.entity.Sessao;
import br.gov.prodepa.dao.entity.AbstractEntityNonPaginatedDao;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class SessaoDao extends AbstractEntityNonPaginatedDao<Sessao, Long> implements ISessaoDao {

	/**
	 * Construtor que vai instanciar o entity manager
	 * 
	 * @param em 
	 */
	public SessaoDao(EntityManager em) {
		super(em);
	}

	/**
	 * Busca a sessão única que atende aos filtros informados
	 *
	 * @param sessaoDto
	 * @return Sessao, ou null se não houver exatamente uma
	 */
	public Sessao findByParametros(final BuscaSessaoDto sessaoDto){
		//criando a query
		String JQL = "SELECT DISTINCT s FROM Sessao s";
		
		//passando os parâmetros da query
		JQL += " WHERE 0 = 0";
		
		if(sessaoDto.getIdAplicacao() != null){
			JQL += " AND s.idAplicacao = :idAplicacao";
		}
		
		if(sessaoDto.getIdUsuario() != null){
			JQL += " AND s.idUsuario = :idUsuario";
		}
		
		if(sessaoDto.getPassaporte() != null && !sessaoDto.getPassaporte().equals("")){
			JQL += " AND s.passaporte = :passaporte";
		}
		
		Query query = this.createQuery(JQL);
		
		//setando os parametros
		if(sessaoDto.getIdAplicacao() != null){
			query.setParameter("idAplicacao", sessaoDto.getIdAplicacao());
		}
		if(sessaoDto.getIdUsuario() != null){
			query.setParameter("idUsuario", sessaoDto.getIdUsuario());
		}
		if(sessaoDto.getPassaporte() != null && !sessaoDto.getPassaporte().equals("")){
			query.setParameter("passaporte", sessaoDto.getPassaporte());
		}
		
		//executando a query
		try{
			return (Sessao) query.getSingleResult();
		}catch(Exception e){
			return null;
		}

	}

}
